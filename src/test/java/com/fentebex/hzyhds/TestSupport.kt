package com.fentebex.hzyhds

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fentebex.hzyhds.ad.SerialConfig
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

val context: Context get() = RuntimeEnvironment.getApplication()

fun idle(millis: Long = 0) {
    if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper until a background job has posted what makes done() true. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        idle()
    }
}

/** Puts the reward-ad gate and its stand-in back to their defaults. */
fun resetAds() {
    SerialConfig.adMode = 0
    TTAdSdk.loadFails = false
    TTAdSdk.watchedToEnd = true
}

fun saveFolder() = context.getSharedPreferences("optimization_prefs", Context.MODE_PRIVATE)
    .edit().putString("key_folder_uri", "content://tree/games").commit()

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** The page fragment the main pager holds at position. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> MainActivity.page(position: Int): F {
    binding.viewPager.currentItem = position
    idle()
    return supportFragmentManager.findFragmentByTag("f$position") as F
}

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

fun nextStarted(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

/** Installs an app with a launcher activity, as a game on the device would be. */
fun installApp(packageName: String, label: String, system: Boolean = false) {
    val pm = shadowOf(context.packageManager)
    pm.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
    })
    val component = ComponentName(packageName, "$packageName.Main")
    pm.addActivityIfNotPresent(component)
    pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

/** Answers the folder picker, if it was opened, with uri (null: cancelled). */
fun answerPicker(activity: Activity, uri: Uri?): Boolean {
    val request = shadowOf(activity).nextStartedActivityForResult ?: return false
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
    val code = if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
    shadowOf(activity).receiveResult(request.intent, code, uri?.let { Intent().setData(it) })
    return true
}
