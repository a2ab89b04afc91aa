/*
 * Exercises the general optimization screen through its binding: title fallback, per-switch
 * toasts, which switches persist to app_config, slider percent labels, and the folder and
 * game-launch flows. Launching needs a saved folder first. Without one, a prompt leads to the
 * folder picker; with one, a 1.5 s loading dialog leads to a game picker that starts an installed
 * package. SerialConfig and TTAdSdk ad state is static and one test changes it, so the @After hook
 * resets it after each test.
 */
package com.fentebex.hzyhds.optimization

import android.app.Activity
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
import com.fentebex.hzyhds.problem.CommonProblemActivity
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
class OptimizationConfigActivityTest {

    @After
    fun reset() = resetAds()

    /**
     * A null title leaves the extra out entirely, which differs from passing a blank string, and
     * both cases are tested.
     */
    private fun open(title: String? = "一键加速"): OptimizationConfigActivity {
        val intent = Intent(context, OptimizationConfigActivity::class.java)
        title?.let { intent.putExtra("extra_title", it) }
        return Robolectric.buildActivity(OptimizationConfigActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the package of the next started intent, or null when nothing was started, which is
     * what the launch tests compare.
     */
    private fun launched(activity: Activity) = nextStarted(activity)?.`package`

    @Test
    fun titleFallsBackToTheDefaultWhenMissingOrBlank() {
        assertEquals("一键加速", open().binding.titleText.text.toString())
        val default = context.getString(R.string.title_default_optimization)
        assertEquals(default, open(null).binding.titleText.text.toString())
        assertEquals(default, open("  ").binding.titleText.text.toString())
    }

    @Test
    fun iconsSwitchesAndSlidersDoTheirJobs() {
        val activity = open()
        activity.binding.iconEnd.performClick()
        assertEquals(CommonProblemActivity::class.java.name, nextStarted(activity)!!.component!!.className)

        // Setting isChecked fires the change listener as a tap would, and each toast names the
        // feature followed by its on or off state.
        activity.binding.cpuSwitch.isChecked = true
        assertEquals("CPU加速 已开启", latestToast())
        activity.binding.cleanSwitch.isChecked = true
        assertEquals("后台清理 已开启", latestToast())
        activity.binding.memorySwitch.isChecked = true
        assertEquals("智能内存加速 已开启", latestToast())
        activity.binding.boostSwitch.isChecked = true
        activity.binding.boostSwitch.isChecked = false
        assertEquals("游戏模式 已关闭", latestToast())

        activity.binding.netSwitch.isChecked = true
        assertEquals("网络加速 已开启", latestToast())
        activity.binding.batterySwitch.isChecked = true
        // Only the net and battery switches write to app_config, so the four earlier switches
        // leave no keys and the map must hold exactly these two.
        val config = context.getSharedPreferences("app_config", Context.MODE_PRIVATE).all
        assertEquals(mapOf("feature1_net_switch" to true, "mode0_battery_switch" to true), config)

        // Slider values show as whole percents, so 72f becomes "72%".
        activity.binding.speedSlider.value = 72f
        assertEquals("72%", activity.binding.speedText.text.toString())
        activity.binding.intensitySlider.value = 30f
        assertEquals("30%", activity.binding.intensityText.text.toString())

        activity.binding.iconStart.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startButtonSavesThePickedFolderOrSaysNoneWasChosen() {
        val activity = open()
        activity.binding.folderButton.performClick()
        // A null answer stands for a cancelled picker and gives the not-chosen toast without
        // saving anything.
        assertTrue(answerPicker(activity, null))
        assertEquals(context.getString(R.string.toast_folder_not_chosen), latestToast())

        activity.binding.folderButton.performClick()
        assertTrue(answerPicker(activity, Uri.parse("content://tree/games")))
        assertEquals(context.getString(R.string.toast_folder_saved), latestToast())
        assertEquals("content://tree/games", context.getSharedPreferences("optimization_prefs", Context.MODE_PRIVATE)
            .getString("key_folder_uri", null))
    }

    @Test
    fun withoutAFolderLaunchAsksForOne() {
        val activity = open()
        activity.binding.launchButton.performClick()
        val prompt = latestDialog()!!
        // R.id.contiguous cancels the prompt and leaves no picker waiting, while R.id.contentPanel
        // confirms and opens the picker.
        prompt.click(R.id.contiguous)
        assertFalse(prompt.isShowing)
        assertFalse(answerPicker(activity, null))

        activity.binding.launchButton.performClick()
        latestDialog()!!.click(R.id.contentPanel)
        assertFalse(latestDialog()!!.isShowing)
        assertTrue(answerPicker(activity, Uri.parse("content://tree/games")))
    }

    @Test
    fun withAFolderTheGamePickerLaunchesTheFirstInstalledPackageOfTheGame() {
        saveFolder()
        installApp("com.tencent.tmgp.pubgm", "Game")
        installApp("com.tencent.ig", "Game")
        val activity = open()
        activity.binding.launchButton.performClick()
        val loading = latestDialog()!!
        // The loading dialog stays 1.5 s before the picker replaces it. R.id.disjoint then starts
        // the first of the two installed packages listed for that game.
        idle(1500)
        assertFalse(loading.isShowing)
        val picker = latestDialog()!!
        picker.click(R.id.disjoint)
        assertEquals("com.tencent.tmgp.pubgm", launched(activity))
        assertFalse(picker.isShowing)
    }

    @Test
    fun launchGameFallsBackToAnAppNamedByAKeywordThenToAToast() {
        val activity = open()
        installApp("org.example.eggy", "Eggy Party")
        // No package listed for this name is installed, so the launch falls back to an installed
        // app whose label matches a keyword for the name.
        activity.launchGame("蛋仔派对")
        assertEquals("org.example.eggy", launched(activity))

        activity.launchGame("原神")
        assertNull(launched(activity))
        assertEquals(context.getString(R.string.toast_game_launch_failed), latestToast())
        installApp("org.example.scanner", "QR Code Scanner")
        // An installed app with an unrelated label must not count as a match for a name whose game
        // is not installed.
        activity.launchGame("使命召唤")
        assertNull(launched(activity))

        saveFolder()
        activity.binding.launchButton.performClick()
        idle(1500)
        // R.id.navigation_bar_item_icon_container closes the game picker.
        latestDialog()!!.click(R.id.navigation_bar_item_icon_container)
        assertFalse(latestDialog()!!.isShowing)
    }

    @Test
    fun withAdModeThePickerAndTheLoadingStepWaitForTheAd() {
        // With ad mode 1 and a failing load, the folder picker, the prompt's confirm and the
        // loading step are all blocked. Once the load succeeds, the same clicks go through.
        SerialConfig.adMode = 1
        TTAdSdk.loadFails = true
        val activity = open()
        activity.binding.folderButton.performClick()
        idle()
        assertFalse(answerPicker(activity, null))
        activity.binding.launchButton.performClick()
        latestDialog()!!.click(R.id.contentPanel)
        idle()
        assertFalse(answerPicker(activity, null))
        saveFolder()
        activity.binding.launchButton.performClick()
        idle()
        assertFalse(latestDialog()!!.isShowing)

        TTAdSdk.loadFails = false
        activity.binding.folderButton.performClick()
        idle()
        assertTrue(answerPicker(activity, null))
        activity.binding.launchButton.performClick()
        idle()
        assertTrue(latestDialog()!!.isShowing)
    }
}
