/*
 * Handles the tool cards. Action 0 runs game acceleration and any value other than 0 or 1 runs a
 * security check, each in a new IO coroutine after a loading message. Action 1 formats stored logs
 * into text shown through LogManagementAction.
 */
package com.fentebex.hzyhds.sort

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fentebex.hzyhds.sort.util.SortUtils

class SortToolClickListener(
    val fragment: SortFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.showLoading("正在优化系统资源...")
                SortUtils.newCoroutineScope(Dispatchers.IO).launch {
                    fragment.performGameAcceleration()
                }
            }
            1 -> {
                val logs = SortFragment.loadLogs(fragment)
                // An empty list yields the placeholder 暂无优化记录 instead of an empty header.
                val info = if (logs.isEmpty()) {
                    "暂无优化记录"
                } else {
                    val sb = StringBuilder()
                    sb.append("最近优化记录:\n\n")
                    // Only the first 10 entries are shown, in the order loadLogs returns them, so
                    // 25 logs give the header plus 10 lines.
                    logs.take(10).forEach { log ->
                        sb.append("$log\n")
                    }
                    sb.toString()
                }

                fragment.showLoadingThen("正在获取优化日志...") {
                    LogManagementAction(fragment, info)()
                }
            }
            else -> {
                fragment.showLoading("正在检测设备安全状态...")
                SortUtils.newCoroutineScope(Dispatchers.IO).launch {
                    fragment.performSecurityCheck()
                }
            }
        }
    }
}
