/*
 * Shows a toast on the config screen made of one fixed string resource followed by the switch's
 * new on or off state.
 */
package com.fentebex.hzyhds.optimization

import android.widget.CompoundButton

/** 系统加速开关监听器 */
class GameModeToggleListener(private val activity: OptimizationConfigActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.showBoostToast(2131755426, isChecked)
    }
}
