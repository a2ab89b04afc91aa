/*
 * Click handler for three home quick entries. It picks a string resource by type and passes it to
 * the fragment. Type 0 uses handleQuickOptimizationEntry, and any other type uses
 * handlePresetOptimizationEntry.
 */
package com.fentebex.hzyhds.homepage

import android.view.View
import com.fentebex.hzyhds.R

class QuickEntryClickListener(
    private val fragment: HomePageFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val optionEntries = fragment.getString(R.string.common_safety_scanning)
                fragment.handleQuickOptimizationEntry(optionEntries)
            }

            1 -> {
                val entry = fragment.getString(R.string.problem_feedback)
                fragment.handlePresetOptimizationEntry(entry)
            }

            else -> {
                // Any type other than 0 or 1 falls through to this entry.
                val entry = fragment.getString(R.string.common_questions)
                fragment.handlePresetOptimizationEntry(entry)
            }
        }
    }
}
