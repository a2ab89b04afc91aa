/*
 * Reports each change of the memory switch on the config screen as a toast built from one fixed
 * string resource and the new on or off state.
 */
package com.fentebex.hzyhds.optimization

import android.widget.CompoundButton

/** 系统加速开关监听器 */
class SmartBoostToggleListener(private val activity: OptimizationConfigActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.showBoostToast(2131755430, isChecked)
    }
}
