/*
 * Tests the tools page at pager index 1 against device state faked through Robolectric shadows
 * (brand, model, memory, storage, battery, processes and network) before the activity starts. Each
 * tool card shows a loading dialog and then, 1.5 s later, a result dialog whose R.id.screen text
 * is compared. runTool bundles that sequence and clickOption picks entries in the option dialogs.
 * Tools that write the log are awaited through SortFragment.loadLogs before the clock moves.
 */
package com.fentebex.hzyhds.sort

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.fentebex.hzyhds.MainActivity
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.click
import com.fentebex.hzyhds.context
import com.fentebex.hzyhds.idle
import com.fentebex.hzyhds.latestDialog
import com.fentebex.hzyhds.latestToast
import com.fentebex.hzyhds.nextStarted
import com.fentebex.hzyhds.page
import com.fentebex.hzyhds.startMain
import com.fentebex.hzyhds.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SortFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var sort: SortFragment
    /**
     * This is a getter, so each use reads the current BatteryManager shadow, and the capacity set
     * through it is what the page reports.
     */
    private val battery get() = shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)

    @Before
    fun start() {
        ShadowBuild.setBrand("Foo")
        ShadowBuild.setModel("X1")
        // 8 shl 30 is 8 GiB, shown as "8.0GB", and 1 shl 30 is 1 GiB available.
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 1L shl 30 })
        // 500,000 blocks of the shadow's 4096 bytes come to 2,048,000,000 bytes, about 1.9 GiB,
        // which matches the "1.9GB" expected below.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 500_000, 250_000, 250_000)
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 55)
        main = startMain()
        sort = main.page(1)
    }

    private fun alertText() = latestDialog()!!.findViewById<TextView>(R.id.screen).text.toString()

    /** Runs a tool whose result dialog comes after its loading dialog's 1.5 s. */
    private fun runTool(card: ViewGroup, done: () -> Boolean = { true }): String {
        // Waiting on done lets background work finish before the clock moves. The check after the
        // wait fails if any non-cancelable dialog is still showing.
        card.performClick()
        waitUntil(done)
        idle(1500)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && !shadowOf(it).isCancelable })
        return alertText()
    }

    private fun clickOption(dialog: Dialog, index: Int) {
        // Only even children are options, so option index 2 is child 4.
        val scroll = dialog.findViewById<ViewGroup>(android.R.id.content).let { find(it) }!!
        ((scroll.getChildAt(0) as ViewGroup).getChildAt(index * 2)).performClick()
        idle()
    }

    /**
     * Searches depth-first and returns the first ScrollView under group, or null if there is none.
     */
    private fun find(group: ViewGroup): ScrollView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ScrollView) return child
            if (child is ViewGroup) find(child)?.let { return it }
        }
        return null
    }

    private fun logs() = SortFragment.loadLogs(sort)

    @Test
    fun summaryShowsTheDeviceAndRereadsTheBattery() {
        assertEquals("Foo X1", sort.binding.mobileBrand.text.toString())
        assertEquals("8.0GB", sort.binding.systemRunMemory.text.toString())
        assertEquals("1.9GB", sort.binding.systemExistsMemory.text.toString())
        assertEquals("55%", sort.binding.batteryNum.text.toString())

        // The reading refreshes only while the page is shown. After 60 s the 54% appears, but 53%
        // stays hidden through 120 s on page 2 until page 1 is shown again.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 54)
        idle(60_000)
        assertEquals("54%", sort.binding.batteryNum.text.toString())
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 53)
        main.binding.viewPager.currentItem = 2
        idle(120_000)
        assertEquals("54%", sort.binding.batteryNum.text.toString())
        main.binding.viewPager.currentItem = 1
        idle()
        assertEquals("53%", sort.binding.batteryNum.text.toString())

        // The brand is dropped when the model already starts with it, ignoring case, so "foo X2"
        // shows alone. A new activity is needed because the summary is read at start.
        ShadowBuild.setModel("foo X2")
        assertEquals("foo X2", startMain().page<SortFragment>(1).binding.mobileBrand.text.toString())
    }

    @Test
    fun junkCleanupDeletesTheCachesAndLogsTheSize() {
        File(context.cacheDir, "temp").mkdirs()
        File(context.cacheDir, "temp/a.bin").writeBytes(ByteArray(2048))
        File(context.externalCacheDir, "b.bin").writeBytes(ByteArray(1024))
        // 2048 + 1024 bytes from the internal and external caches make 3072, reported as 3KB in
        // both the dialog and the log.
        val text = runTool(sort.binding.oneKeyClearMemory) { logs().isNotEmpty() }
        assertEquals("已清理 3KB 垃圾文件", text)
        assertFalse(File(context.cacheDir, "temp/a.bin").exists())
        assertTrue(logs()[0].endsWith("垃圾清理: 清理了 3KB"))
    }

    @Test
    fun gameAccelerationKillsOnlyBackgroundAppProcesses() {
        val am = shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        fun process(name: String, pid: Int, importance: Int) =
            ActivityManager.RunningAppProcessInfo(name, pid, null).also { it.importance = importance }
        // Of the four processes, only com.example.game is counted; the phone process, the visible
        // one and this app's own pid are left alone. Memory info never changes, so the freed
        // amount is 0B.
        am.setProcesses(listOf(
            process("com.example.game", 40001, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED),
            process("com.android.phone", 40002, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED),
            process("com.example.shown", 40003, ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE),
            process("self", android.os.Process.myPid(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        ))
        val text = runTool(sort.binding.clearMemoryBoost) { logs().isNotEmpty() }
        assertEquals("已清理 1 个后台进程\n释放内存: 0B", text)
    }

    @Test
    fun batteryAdviceNumbersItsTipsAndWarnsOnlyBelowTwenty() {
        // The sticky broadcast supplies the charging status, while the level comes from the
        // BatteryManager capacity property.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 19)
        val low = runTool(sort.binding.batteryManagement)
        assertTrue(low.startsWith("当前电量: 19%\n电池状态: 充电中\n\n优化建议:\n1. 电池电量较低"))
        assertTrue(low.contains("5. "))

        // At exactly 20% both the low-battery tip and the fifth tip disappear, so the warning
        // applies strictly below 20.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 20)
        val ok = runTool(sort.binding.batteryManagement)
        assertFalse(ok.contains("电池电量较低") || ok.contains("5. "))
    }

    @Test
    fun networkAdviceFollowsTheConnectionType() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Wi-Fi transport with internet capability on the active network gives the WiFi advice.
        // Clearing the default network and its info then gives the not-connected text.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val text = runTool(sort.binding.networkOptimization)
        assertTrue(text.startsWith("网络类型: WiFi\n连接状态: 已连接\n\n优化建议:\n1. 当前使用WiFi网络"))
        assertTrue(text.contains("4. 关闭不必要的后台网络请求"))

        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        val none = runTool(sort.binding.networkOptimization)
        assertTrue(none.startsWith("网络类型: 未连接\n连接状态: 未连接\n\n优化建议:\n1. 网络连接异常"))
    }

    @Test
    fun logShowsTheTenNewestAndItsSecondButtonClearsIt() {
        assertEquals("暂无优化记录", runTool(sort.binding.logManagement))
        // With twelve entries, the newest ten are shown newest first, from entry 11 down to entry
        // 2; only lines starting with [ are entries.
        repeat(12) { SortFragment.appendLog(sort, "entry $it") }
        val lines = runTool(sort.binding.logManagement).lines().filter { it.startsWith("[") }
        assertEquals(10, lines.size)
        assertTrue(lines[0].endsWith("entry 11") && lines[9].endsWith("entry 2"))

        // R.id.compress, the result dialog's other button, empties the log.
        latestDialog()!!.click(R.id.compress)
        assertTrue(logs().isEmpty())
        assertEquals("日志已清除", latestToast())
    }

    @Test
    fun configBackupSavesListsAndRestoresTheAppConfig() {
        val config = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
        sort.binding.backupMine.performClick()
        idle(1500)
        // Option 0 backs up, 1 restores and 2 lists; restoring before any backup exists only shows
        // a toast.
        clickOption(latestDialog()!!, 1)
        assertEquals("没有找到备份文件", latestToast())

        // Boolean, string, long and float values are written so the restore can be shown to keep
        // each type.
        config.edit().putBoolean("feature0_frame_switch", true).putString("name", "x")
            .putLong("last_run", 5L).putFloat("speed", 1f).commit()
        sort.binding.backupMine.performClick()
        idle(1500)
        clickOption(latestDialog()!!, 0)
        waitUntil { logs().isNotEmpty() }
        idle(1500)
        val dir = File(context.getExternalFilesDir(null), "config_backup")
        val file = dir.listFiles()!!.single()
        assertTrue(alertText().endsWith(file.absolutePath))

        // added_later is gone after the restore, which proves the restore replaces the whole
        // config rather than merging into it.
        config.edit().clear().putBoolean("added_later", true).commit()
        sort.binding.backupMine.performClick()
        idle(1500)
        clickOption(latestDialog()!!, 2)
        idle(1500)
        assertTrue(alertText().contains("1. ${file.name}\n   时间: "))

        sort.binding.backupMine.performClick()
        idle(1500)
        clickOption(latestDialog()!!, 1)
        idle(1500)
        clickOption(latestDialog()!!, 0)
        // The backup and the restore each log one entry, so two entries mean the restore has
        // finished.
        waitUntil { logs().size == 2 }
        assertEquals(mapOf("feature0_frame_switch" to true, "name" to "x", "last_run" to 5L, "speed" to 1f), config.all)
    }

    @Test
    fun leavingBeforeADueResultShowsItDoesNotCrash() {
        // Passes if destroying the activity before the 1.5 s delay ends causes nothing to throw
        // when the result comes due.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().page<SortFragment>(1).binding.batteryManagement.performClick()
        controller.pause().stop().destroy()
        idle(1500)
    }

    @Test
    fun shareOpensAChooserForATextNamingTheApp() {
        sort.binding.shareApp.performClick()
        val chooser = nextStarted(main)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(context.getString(R.string.app_name)) && text.endsWith("id=com.fentebex.hzyhds"))
    }

    @Test
    fun securityCheckDeductsForUserAppsAndLowStorage() {
        // 100 blocks with 5 available leaves 5% of storage, which raises the low-storage issue.
        // Together with the unknown-source issue, the score comes out at 70 with a good state.
        ShadowStatFs.registerStats(context.filesDir, 100, 5, 5)
        sort.binding.securityMonitoring.performClick()
        // The loading phrase appearing shows the check has opened its dialog, so the 1.5 s can
        // then be run.
        waitUntil { latestDialog()?.findViewById<TextView>(R.id.screen)?.text?.contains("正在展示") == true }
        idle(1500)
        val text = alertText()
        assertEquals("安全评分: 70/100\n安全状态: 良好\n\n发现的问题:\n1. 检测到未知来源应用\n2. 存储空间不足\n", text)
    }
}
