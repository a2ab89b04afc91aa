/*
 * Covers the preset optimization screen, opened with a title and an optional comma-separated
 * package list. Its folder button saves the picked tree and closes the page. Its launch button
 * prompts for a folder when none is saved; otherwise it tries the listed packages in order, then
 * an app labelled with the title's game name, then shows the failure toast. Ad mode gates the
 * prompt's confirm as on the general screen, and @After resets that static ad state.
 */
package com.fentebex.hzyhds.optimization

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.ad.SerialConfig
import com.fentebex.hzyhds.answerPicker
import com.fentebex.hzyhds.click
import com.fentebex.hzyhds.context
import com.fentebex.hzyhds.idle
import com.fentebex.hzyhds.installApp
import com.fentebex.hzyhds.latestDialog
import com.fentebex.hzyhds.latestToast
import com.fentebex.hzyhds.nextStarted
import com.fentebex.hzyhds.saveFolder
import com.fentebex.hzyhds.resetAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresetOptimizationActivityTest {

    @After
    fun reset() = resetAds()

    /**
     * Leaving packages null omits extra_game_package, so the title alone decides the game.
     */
    private fun open(title: String = "王者荣耀 专属优化", packages: String? = null): PresetOptimizationActivity {
        val intent = Intent(context, PresetOptimizationActivity::class.java).putExtra("extra_title", title)
        packages?.let { intent.putExtra("extra_game_package", it) }
        return Robolectric.buildActivity(PresetOptimizationActivity::class.java, intent).setup().get()
    }

    @Test
    fun folderButtonSavesThePickedFolderAndCloses() {
        val activity = open()
        assertEquals("王者荣耀 专属优化", activity.binding.titleText.text.toString())
        activity.binding.folderButton.performClick()
        assertTrue(answerPicker(activity, Uri.parse("content://tree/g")))
        assertEquals("content://tree/g", context.getSharedPreferences("optimization_prefs", Context.MODE_PRIVATE)
            .getString("key_folder_uri", null))
        // Saving the folder also finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launchWithoutAFolderPromptsAndConfirmOpensThePicker() {
        val activity = open()
        activity.binding.launchButton.performClick()
        val prompt = latestDialog()!!
        prompt.click(R.id.contiguous)
        assertFalse(prompt.isShowing)
        assertFalse(answerPicker(activity, null))

        activity.binding.launchButton.performClick()
        latestDialog()!!.click(R.id.contentPanel)
        assertFalse(latestDialog()!!.isShowing)
        assertTrue(answerPicker(activity, null))
    }

    @Test
    fun launchTriesTheListedPackagesThenTheGameOfTheTitleThenToasts() {
        saveFolder()
        installApp("com.example.second", "Second")
        installApp("com.example.kings", "王者荣耀")
        // Entries are trimmed and tried in order: the uninstalled first entry is skipped and the
        // installed second one is started.
        val listed = open(packages = "com.example.missing, com.example.second")
        listed.binding.launchButton.performClick()
        assertEquals("com.example.second", nextStarted(listed)!!.`package`)

        // When no listed package is installed, the launcher uses the app whose label equals the
        // game name before the " 专属优化" suffix.
        val fallback = open(packages = "com.example.missing")
        fallback.binding.launchButton.performClick()
        assertEquals("com.example.kings", nextStarted(fallback)!!.`package`)

        val byTitle = open()
        byTitle.binding.launchButton.performClick()
        assertEquals("com.example.kings", nextStarted(byTitle)!!.`package`)

        val unknown = open(title = "原神 专属优化")
        unknown.binding.launchButton.performClick()
        assertNull(nextStarted(unknown))
        assertEquals(context.getString(R.string.toast_game_launch_failed), latestToast())
        // findGamePackage returns null for a name it does not know. An unrelated installed label
        // does not turn a known game name into a match.
        assertEquals(null, unknown.findGamePackage("无名游戏"))
        installApp("org.example.scanner", "QR Code Scanner")
        assertEquals(null, unknown.findGamePackage("使命召唤 专属优化"))
    }

    @Test
    fun actionButtonToastsSwitchesRecordAndCloseCloses() {
        val activity = open()
        activity.binding.applyButton.performClick()
        assertEquals(context.getString(R.string.toast_preset_applied), latestToast())
        // The switch toasts its label with its state and is stored under mode3_preset_switch_6,
        // the only key in app_config.
        activity.binding.sixthSwitch.isChecked = true
        assertEquals("省电模式 已开启", latestToast())
        assertEquals(mapOf("mode3_preset_switch_6" to true), context.getSharedPreferences("app_config", Context.MODE_PRIVATE).all)
        activity.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withAdModeThePromptsConfirmWaitsForTheAd() {
        // With ad mode 1, the confirmed prompt opens the picker only after the ad loads
        // successfully; a failed load leaves no picker to answer.
        SerialConfig.adMode = 1
        TTAdSdk.loadFails = true
        val activity = open()
        activity.binding.launchButton.performClick()
        latestDialog()!!.click(R.id.contentPanel)
        idle()
        assertFalse(answerPicker(activity, null))

        TTAdSdk.loadFails = false
        activity.binding.launchButton.performClick()
        latestDialog()!!.click(R.id.contentPanel)
        idle()
        assertTrue(answerPicker(activity, null))
    }
}
