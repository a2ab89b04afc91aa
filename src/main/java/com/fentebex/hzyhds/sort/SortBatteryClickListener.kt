/*
 * Handles the battery-related cards. Action 0 reads the charge level and charging status, builds a
 * numbered tips report and shows it through BatteryOptimizationAction after a loading step. Any
 * other value shows backup options through ShowConfigBackupDialogAction.
 */
package com.fentebex.hzyhds.sort

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.View

class SortBatteryClickListener(
    val fragment: SortFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val bm = fragment.requireContext().getSystemService(
                    Context.BATTERY_SERVICE
                ) as BatteryManager

                val level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                // 获取电池状态
                val batteryStatusIntent = fragment.requireContext().registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                )
                val status = batteryStatusIntent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1

                // The fallback -1 and any unlisted status code both map to 未知.
                val statusStr = when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> "充电中"
                    BatteryManager.BATTERY_STATUS_FULL -> "已充满"
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> "放电中"
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "未充电"
                    else -> "未知"
                }

                // 生成详情文本
                val tips = mutableListOf<String>()
                // The low-battery tip is added only below 20%, so the report has 5 tips at 15% and
                // 4 tips at 20% or more.
                if (level < 20) {
                    tips.add("电池电量较低，建议开启省电模式")
                }
                tips.add("关闭不必要的后台应用可以节省电量")
                tips.add("降低屏幕亮度可以延长电池使用时间")
                tips.add("关闭蓝牙、WiFi等不使用的功能可以节省电量")
                tips.add("定期清理后台应用可以优化电池性能")

                // For example, 15% while charging gives 当前电量: 15% and 电池状态: 充电中, followed by tips
                // numbered 1 to 5.
                val info = buildString {
                    append("当前电量: $level%\n")
                    append("电池状态: $statusStr\n\n")
                    append("优化建议:\n")
                    tips.forEachIndexed { index, tip ->
                        append("${index + 1}. $tip\n")
                    }
                }

                fragment.showLoadingThen("正在加载电池优化数据...") {
                    BatteryOptimizationAction(fragment, info)()
                }
            }
            else -> {
                val options = arrayOf("备份配置", "恢复配置", "查看备份列表")
                fragment.showLoadingThen("正在加载配置备份选项...") {
                    ShowConfigBackupDialogAction(fragment, options)()
                }
            }
        }
    }
}
