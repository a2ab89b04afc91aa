/*
 * Click handler for three home tool entries. It reads a string resource chosen by type and hands
 * it to the fragment. Type 0 goes through handleQuickOptimizationEntry, and every other type goes
 * through handlePresetOptimizationEntry.
 */
package com.fentebex.hzyhds.homepage

import android.view.View
import com.fentebex.hzyhds.R

class HomeToolClickListener(
    private val fragment: HomePageFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val optionEntry = fragment.getString(R.string.clear_wechat_rubbish)
                fragment.handleQuickOptimizationEntry(optionEntry)
            }

            1 -> {
                val entry = fragment.getString(R.string.wechat_dismiss_hint)
                fragment.handlePresetOptimizationEntry(entry)
            }

            else -> {
                // Any type other than 0 or 1 lands here, so an out-of-range value acts as this
                // entry.
                val entry = fragment.getString(R.string.wechat_advertising)
                fragment.handlePresetOptimizationEntry(entry)
            }
        }
    }
}
