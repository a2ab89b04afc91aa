/*
 * Reads the battery percentage into the fragment's batteryNum view, then reposts itself on
 * mainHandler, so one initial post keeps it refreshing every minute.
 */
package com.fentebex.hzyhds.sort

import android.content.Context
import android.os.BatteryManager

class BatteryLevelUpdater(
    val fragment: SortFragment,
) : Runnable {

    override fun run() {
        val bm = fragment.requireContext().getSystemService(
            Context.BATTERY_SERVICE
        ) as BatteryManager

        val level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // For example, a capacity of 87 becomes the text 87%.
        val tvLevelText = level.toString() + "%"
        fragment.binding.batteryNum.text = tvLevelText

        // 每分钟更新一次
        fragment.mainHandler.postDelayed(this, 60000L)
    }
}
