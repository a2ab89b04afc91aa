/*
 * Shows the device brand, total memory, total storage and battery level, and wires the tool
 * buttons to click listeners that each receive this fragment and an index. The fragment owns one
 * main-thread Handler and at most one tracked loading dialog. Junk cleanup, process killing and
 * the security check hand their results back through that handler or the Main dispatcher. Results
 * go through showLoadingThen, so each outcome dialog follows a 1.5-second loading dialog, and
 * cleanup and acceleration results are also added to a capped log list in the "optimization_logs"
 * preferences. A BatteryLevelUpdater is posted a minute after view setup and again on each resume,
 * and every pending callback is dropped when the view is destroyed.
 */
package com.fentebex.hzyhds.sort

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import com.fentebex.hzyhds.databinding.FragmentSortBinding
import com.fentebex.hzyhds.sort.util.DialogUtils
import com.fentebex.hzyhds.sort.util.FileSizeFormatter
import com.fentebex.hzyhds.sort.util.SecurityResult
import com.fentebex.hzyhds.sort.util.SortUtils
import com.drake.engine.base.EngineFragment
import com.fentebex.hzyhds.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SortFragment : EngineFragment<FragmentSortBinding>(R.layout.fragment_sort) {
    /**
     * Shared with the action classes, which post their IO results through it; onDestroyView clears
     * everything queued on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * At most one loading dialog is tracked here; showLoading dismisses the old one before storing
     * a new one.
     */
    private var loadingDialog: Dialog? = null

    override fun initData() {
        binding.refreshSortViews()
    }

    override fun initView() {
        val deviceBrand = Build.BRAND
        val deviceModel = Build.MODEL
        // Avoids repeating the brand when the model already contains it: brand "Acme" with model
        // "acme X1" gives "acme X1", while model "X1" gives "Acme X1".
        val deviceName = if (deviceModel.contains(deviceBrand, ignoreCase = true)) deviceModel else "$deviceBrand $deviceModel"

        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var totalMemory = "未知"
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalRam = memoryInfo.totalMem
        if (totalRam > 0) {
            totalMemory = FileSizeFormatter.formatFileSize(totalRam)
        } else {
            // Fall back to the kernel's memory report when the system value is unavailable
            try {
                val memInfoFile = FileReader("/proc/meminfo")
                // Only the first 1024 characters are read; if MemTotal is not among them, the
                // regex finds nothing and the text stays unknown.
                val buffer = CharArray(1024)
                memInfoFile.read(buffer)
                memInfoFile.close()
                val memInfoContent = String(buffer)
                val match = Regex("MemTotal:\\s*(\\d+)\\s*kB").find(memInfoContent)
                match?.let {
                    val ramKb = it.groupValues[1].toLong()
                    // The kernel reports kB, so 8000000 kB becomes 8192000000 bytes before
                    // formatting.
                    totalMemory = FileSizeFormatter.formatFileSize(ramKb * 1024)
                }
            } catch (e: IOException) {
                totalMemory = "未知"
            }
        }

        var totalStorage = "未知"
        try {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockCount = stat.blockCountLong
            val blockSize = stat.blockSizeLong
            // Block count times block size gives the data partition's total bytes, so 1,000,000
            // blocks of 4096 bytes is 4,096,000,000; any exception keeps the unknown text.
            val totalBytes = blockCount * blockSize
            totalStorage = FileSizeFormatter.formatFileSizeAlt(totalBytes)
        } catch (e: Exception) {
        }

        val batteryManager = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val currentBatteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val batteryText = "${currentBatteryLevel}%"

        binding.mobileBrand.text = deviceName
        binding.systemRunMemory.text = totalMemory
        binding.systemExistsMemory.text = totalStorage
        binding.batteryNum.text = batteryText

        // The first refresh is due 60 seconds after setup; onResume replaces this runnable with a
        // fresh one.
        batteryRefresher = BatteryLevelUpdater(this)
        mainHandler.postDelayed(batteryRefresher!!, 60000L)

        // The index passed to each listener class picks which of its actions a button runs, so a
        // button's class and index must move together.
        binding.oneKeyClearMemory.setOnClickListener(SortActionClickListener(this, 0))
        binding.clearMemoryBoost.setOnClickListener(SortToolClickListener(this, 0))
        binding.batteryManagement.setOnClickListener(SortBatteryClickListener(this, 0))

        binding.networkOptimization.setOnClickListener(SortActionClickListener(this, 1))
        binding.logManagement.setOnClickListener(SortToolClickListener(this, 1))
        binding.backupMine.setOnClickListener(SortBatteryClickListener(this, 1))

        binding.shareApp.setOnClickListener(SortActionClickListener(this, 2))
        binding.securityMonitoring.setOnClickListener(SortToolClickListener(this, 2))
    }

    /**
     * Holds the most recently posted refresher, so that onResume, onPause and onDestroyView cancel
     * exactly that runnable.
     */
    var batteryRefresher: BatteryLevelUpdater? = null

    override fun onResume() {
        super.onResume()
        val batteryManager = requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val currentLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Reads the level at once on return instead of waiting up to a minute for the refresher.
        binding.batteryNum.text = "${currentLevel}%"
        // The refresher that setup posted goes first, so only one keeps reading while shown.
        batteryRefresher?.let { mainHandler.removeCallbacks(it) }
        batteryRefresher = BatteryLevelUpdater(this)
        mainHandler.postDelayed(batteryRefresher!!, 60000L)
    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels only the refresher; results already posted by coroutines still run.
        batteryRefresher?.let { mainHandler.removeCallbacks(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        batteryRefresher?.let { mainHandler.removeCallbacks(it) }
        // A result still due from showLoadingThen would need the detached fragment's context.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Keeps the loading dialog up for a fixed 1.5 seconds, then dismisses it and runs action on
     * the main looper.
     */
    fun showLoadingThen(message: String, action: () -> Unit) {
        showLoading(message)
        // The dismissLoading call in the runnable closes whichever loading dialog is current at
        // that moment, which may be a newer one shown during the delay.
        mainHandler.postDelayed({ dismissLoading(); action() }, 1500)
    }

    fun showLoading(message: String) {
        // Dismissing first keeps only one loading dialog on screen and tracked.
        dismissLoading()
        loadingDialog = DialogUtils.showLoadingDialog(requireContext(), message)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Adds each folder's size before deleting it and reports the total on the main thread; an
     * exception stops the remaining folders but still reports what was counted up to then.
     */
    suspend fun performJunkCleanup() {
        var totalCleaned = 0L
        val context = requireContext()

        try {
            val cacheDir = context.cacheDir
            totalCleaned += SortUtils.getFolderSize(cacheDir)
            SortUtils.deleteRecursively(cacheDir)

            val externalCacheDir = context.externalCacheDir
            if (externalCacheDir != null) {
                totalCleaned += SortUtils.getFolderSize(externalCacheDir)
                SortUtils.deleteRecursively(externalCacheDir)
            }

            val tempDir = File(context.cacheDir, "temp")
            if (tempDir.exists()) {
                totalCleaned += SortUtils.getFolderSize(tempDir)
                SortUtils.deleteRecursively(tempDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mainHandler.post {
            dismissLoading()
            // Sizes round down to a whole unit, so 1,572,864 bytes shows as 1MB and 1023 bytes
            // stays 1023B.
            val cleanedSize = when {
                totalCleaned < 1024 -> "${totalCleaned}B"
                totalCleaned < 1024 * 1024 -> "${totalCleaned / 1024}KB"
                totalCleaned < 1024 * 1024 * 1024 -> "${totalCleaned / (1024 * 1024)}MB"
                else -> "${totalCleaned / (1024 * 1024 * 1024)}GB"
            }
            showSuccessDialog(this, "清理完成", "已清理 $cleanedSize 垃圾文件")
            appendLog(this, "垃圾清理: 清理了 $cleanedSize")
        }
    }

    /**
     * Compares available memory before and after trying to kill every process less important than
     * visible, other than this app's own process and any named like a system process.
     */
    suspend fun performGameAcceleration() {
        val context = requireContext()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val memoryBefore = ActivityManager.MemoryInfo().apply { activityManager.getMemoryInfo(this) }.availMem
        var processesKilled = 0

        try {
            val runningProcesses = activityManager.runningAppProcesses
            runningProcesses?.forEach {
                // A larger importance value means lower priority, so only processes below visible
                // priority are targeted.
                if (it.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    if (it.pid != android.os.Process.myPid()) {
                        val processName = it.processName
                        // System processes are left alone
                        if (!processName.startsWith("system") &&
                            !processName.startsWith("com.android") &&
                            !processName.startsWith("android.")) {
                            try {
                                android.os.Process.killProcess(it.pid)
                                // The count rises each time killProcess returns without throwing.
                                processesKilled++
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val memoryAfter = ActivityManager.MemoryInfo().apply {
            (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(this)
        }.availMem
        val freedMemory = memoryAfter - memoryBefore

        mainHandler.post {
            dismissLoading()
            // A negative difference shows as unknown; otherwise the same round-down format as junk
            // cleanup applies, so 3,145,728 bytes shows as 3MB.
            val freedSize = when {
                freedMemory < 0 -> "未知"
                freedMemory < 1024 -> "${freedMemory}B"
                freedMemory < 1024 * 1024 -> "${freedMemory / 1024}KB"
                freedMemory < 1024 * 1024 * 1024 -> "${freedMemory / (1024 * 1024)}MB"
                else -> "${freedMemory / (1024 * 1024 * 1024)}GB"
            }
            showSuccessDialog(this, "优化完成", "已清理 $processesKilled 个后台进程\n释放内存: $freedSize")
            appendLog(this, "游戏加速: 清理了 $processesKilled 个进程，释放 $freedSize")
        }
    }

    /**
     * The score starts at 100, loses 20 when any installed package lacks FLAG_SYSTEM and loses 10
     * when under 10% of internal storage is free, so it ends at 100, 90, 80 or 70.
     */
    suspend fun performSecurityCheck() {
        val context = requireContext()
        val securityIssues = mutableListOf<String>()
        var score = 100

        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)

        var hasUnknownSources = false
        for (pkg in packages) {
            // The loop stops at the first non-system package, since one is enough to count the
            // issue once.
            if ((pkg.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                hasUnknownSources = true
                break
            }
        }
        if (hasUnknownSources) {
            securityIssues.add("检测到未知来源应用")
            score -= 20
        }

        val stat = StatFs(context.filesDir.path)
        val availableBytes = stat.availableBytes
        val totalBytes = stat.totalBytes
        // With 5 GB free of 64 GB this gives 7, under 10, so storage is flagged; toInt truncates,
        // so 9.9% counts as 9.
        val availablePercent = (availableBytes * 100.0 / totalBytes).toInt()
        if (availablePercent < 10) {
            securityIssues.add("存储空间不足")
            score -= 10
        }

        val result = SecurityResult(score, securityIssues, score >= 70)

        // Switches to the Main dispatcher for the UI, whereas the other two checks post to
        // mainHandler.
        withContext(Dispatchers.Main) {
            dismissLoading()
            val message = buildString {
                append("安全评分: ${result.score}/100\n")
                append("安全状态: ${if (result.isSafe) "良好" else "需要关注"}\n\n")
                if (result.issues.isNotEmpty()) {
                    append("发现的问题:\n")
                    result.issues.forEachIndexed { i, issue ->
                        append("${i + 1}. $issue\n")
                    }
                } else {
                    append("未发现安全问题")
                }
            }
            // No log entry is written for this check; its result shows after the 1.5-second
            // loading step.
            showLoadingThen("正在展示安全检测结果...") {
                DialogUtils.showAlertDialog(requireContext(), "安全检测结果", message)
            }
        }
    }

    companion object {
        /**
         * The error and success helpers take the same path, a loading dialog named after the title
         * and then an alert 1.5 seconds later; only the caller's title tells them apart.
         */
        fun showErrorDialog(fragment: SortFragment, title: String, message: String) {
            fragment.showLoadingThen("正在显示${title}...") {
                DialogUtils.showAlertDialog(fragment.requireContext(), title, message)
            }
        }

        fun showSuccessDialog(fragment: SortFragment, title: String, message: String) {
            fragment.showLoadingThen("正在显示${title}...") {
                DialogUtils.showAlertDialog(fragment.requireContext(), title, message)
            }
        }

        /**
         * Returns the entries newest first, as appendLog stores them; a missing key or text that
         * fails to parse yields an empty list.
         */
        fun loadLogs(fragment: SortFragment): List<String> {
            val sp = fragment.requireContext().getSharedPreferences("optimization_logs", Context.MODE_PRIVATE)
            val jsonStr = sp.getString("logs", "[]") ?: "[]"
            return try {
                parseLogJson(jsonStr)
            } catch (e: Exception) {
                emptyList()
            }
        }

        // Reads the stored array of quoted log entries separated by commas
        private fun parseLogJson(jsonStr: String): List<String> {
            // Strips the brackets, splits on commas and trims spaces and quotes from each piece,
            // so ["a", "b"] gives a and b; pieces left empty are skipped.
            if (jsonStr == "[]" || jsonStr.isEmpty()) return emptyList()
            val logs = mutableListOf<String>()
            val trimmedStr = jsonStr.trim()
            if (trimmedStr.startsWith("[") && trimmedStr.endsWith("]")) {
                val content = trimmedStr.substring(1, trimmedStr.length - 1)
                if (content.isNotEmpty()) {
                    val parts = content.split(",")
                    for (part in parts) {
                        val cleaned = part.trim().trim('"')
                        if (cleaned.isNotEmpty()) {
                            logs.add(cleaned)
                        }
                    }
                }
            }
            return logs
        }

        /**
         * Reads the whole list, puts the new timestamped entry at the front, keeps at most 50 by
         * dropping the oldest, then writes the list back as a quoted, comma-separated array.
         */
        fun appendLog(fragment: SortFragment, message: String) {
            val sp = fragment.requireContext().getSharedPreferences("optimization_logs", Context.MODE_PRIVATE)
            val logs = loadLogs(fragment).toMutableList()
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            logs.add(0, "[$timestamp] $message")
            // One removal is enough because each call adds exactly one entry, so a list of 50
            // grows to 51 and is cut back to 50.
            if (logs.size > 50) logs.removeAt(logs.size - 1)
            val jsonStr = if (logs.isEmpty()) "[]" else buildString {
                append("[")
                logs.forEachIndexed { index, log ->
                    if (index > 0) append(",")
                    append("\"")
                    // Inner quotes are backslash-escaped so an entry cannot close its own quoted
                    // string early.
                    append(log.replace("\"", "\\\""))
                    append("\"")
                }
                append("]")
            }
            // apply saves asynchronously, but a read right after this still sees the new list in
            // the in-memory preferences.
            sp.edit().putString("logs", jsonStr).apply()
        }
    }
}
