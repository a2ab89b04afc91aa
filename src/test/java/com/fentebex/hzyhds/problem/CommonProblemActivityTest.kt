/*
 * Opens the common-problem page and checks its action button's contact dialog.
 * R.id.collapseActionView only closes the dialog, while R.id.clockwise copies the address to the
 * clipboard and shows a toast; the page's icon finishes it.
 */
package com.fentebex.hzyhds.problem

import android.content.ClipboardManager
import android.content.Context
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.click
import com.fentebex.hzyhds.latestDialog
import com.fentebex.hzyhds.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonProblemActivityTest {

    @Test
    fun contactDialogCopiesTheAddressOrJustCloses() {
        val activity = Robolectric.buildActivity(CommonProblemActivity::class.java).setup().get()
        activity.binding.actionButton.performClick()
        val dialog = latestDialog()!!
        dialog.click(R.id.collapseActionView)
        assertFalse(dialog.isShowing)

        // The second button needs a fresh dialog because the first click dismissed the earlier
        // one.
        activity.binding.actionButton.performClick()
        val second = latestDialog()!!
        second.click(R.id.clockwise)
        assertFalse(second.isShowing)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.toast_contact_copied), latestToast())

        // iconView acts as the back control and finishes the activity.
        activity.binding.iconView.performClick()
        assertTrue(activity.isFinishing)
    }
}
