/*
 * Turns a tap into one of HomePageFragment's two optimization flows, each gated by the option
 * dialog. Any other index acts as the dialog's decline action, which closes the dialog and shows
 * the optimization-started toast either at once or after a reward ad, depending on
 * SerialConfig.adMode.
 */
package com.fentebex.hzyhds.homepage

import android.view.View
import android.widget.Toast
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.ad.SerialConfig
import com.fentebex.hzyhds.ad.getRewardAd

class ShortcutClickListener(private val fragment: HomePageFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (position) {
            // Indexes 0 and 3 share the quick-optimization flow and differ only in the string
            // passed as the title.
            0 -> fragment.handleQuickOptimizationEntry(fragment.getString(2131755129))
            1 -> fragment.handlePresetOptimizationEntry(fragment.getString(R.string.title_preset_game_optimization))
            2 -> fragment.handlePresetOptimizationEntry(fragment.getString(R.string.title_preset_media_optimization))
            3 -> fragment.handleQuickOptimizationEntry(fragment.getString(2131755035))
            else -> {
                // 选项对话框中的第二个按钮
                fragment.dialog?.dismiss()
                if (SerialConfig.adMode == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_one_key_optimization_started), Toast.LENGTH_SHORT).show()
                } else {
                    fragment.requireActivity().getRewardAd(callback = RewardToastCallback(fragment))
                }
            }
        }
    }
}
