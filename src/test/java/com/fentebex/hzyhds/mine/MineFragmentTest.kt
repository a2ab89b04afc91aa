/*
 * Drives the main screen's third page and the two activities it opens, checking each row's toast
 * or started intent, the contact dialog's two buttons and the clipboard they fill. The about and
 * web pages are built directly. They are checked through their bindings, window flags and the
 * WebView shadow, and the system clock is moved by hand to test the title's repeat-click guard.
 */
package com.fentebex.hzyhds.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.click
import com.fentebex.hzyhds.context
import com.fentebex.hzyhds.latestDialog
import com.fentebex.hzyhds.latestToast
import com.fentebex.hzyhds.nextStarted
import com.fentebex.hzyhds.page
import com.fentebex.hzyhds.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun rowsToastOpenPagesAndTheContactDialogCopiesTheAddress() {
        val main = startMain()
        // Index 2 of the pager holds this fragment. Rows are clicked on its binding, and results
        // are read from the shared toast, dialog and started-intent helpers.
        val mine = main.page<MineFragment>(2)
        mine.binding.loginButton.performClick()
        assertEquals("点击登录", latestToast())

        mine.binding.privacyButton.performClick()
        // The privacy and agreement rows both start WebViewActivity and pass the address in the
        // load_url extra.
        assertEquals("https://oss.app.example/privacy.html", nextStarted(main)!!.getStringExtra("load_url"))
        mine.binding.userAgreementButton.performClick()
        val agreement = nextStarted(main)!!
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("https://oss.app.example/user.html", agreement.getStringExtra("load_url"))
        mine.binding.aboutButton.performClick()
        assertEquals(AboutActivity::class.java.name, nextStarted(main)!!.component!!.className)

        // The dialog is opened twice because each button closes it. R.id.collapseActionView only
        // dismisses it, while R.id.clockwise copies the address and shows the copied toast.
        mine.binding.contactButton.performClick()
        val dialog = latestDialog()!!
        dialog.click(R.id.collapseActionView)
        assertFalse(dialog.isShowing)
        mine.binding.contactButton.performClick()
        latestDialog()!!.click(R.id.clockwise)
        assertFalse(latestDialog()!!.isShowing)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(context.getString(R.string.toast_contact_copied), latestToast())
    }

    @Test
    fun aboutShowsTheNoticeAndItsTitleRowClosesOnceWithinHalfASecond() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(about.binding.noticeText.text.endsWith("联系方式：contact@mail.example"))
        assertEquals(about.getColor(android.R.color.white), about.window.statusBarColor)
        // A white status bar is paired with the light-status-bar flag, so the icons draw dark on
        // it.
        assertTrue(about.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)

        about.binding.titleText.performClick()
        assertTrue(about.isFinishing)
        // Clearing the finishing flag lets the next click's effect be seen. A click 200 ms after
        // an accepted one is ignored, and one 600 ms after it finishes the page again.
        shadowOf(about).resetIsFinishing()
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        about.binding.titleText.performClick()
        assertFalse(about.isFinishing)
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        about.binding.titleText.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun webPageLoadsItsAddressAndTakesThePageTitle() {
        val intent = Intent(context, WebViewActivity::class.java).putExtra("load_url", "https://oss.app.example/user.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://oss.app.example/user.html", shadowOf(page.binding.webView).lastLoadedUrl)
        // The chrome client is called by hand because Robolectric's WebView fetches no page and so
        // never reports a title.
        page.binding.webView.webChromeClient!!.onReceivedTitle(page.binding.webView, "用户协议")
        assertEquals("用户协议", page.title)

        // Without a load_url extra the activity still starts, and the WebView records an empty
        // address.
        val blank = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertEquals("", shadowOf(blank.binding.webView).lastLoadedUrl)
    }
}
