/*
 * Turns a switch change into a toast on the config screen, using one string resource for mode 0
 * and another for any other mode.
 */
package com.fentebex.hzyhds.optimization

import android.widget.CompoundButton

/** 系统加速开关监听器 */
class BoostToggleListener(private val activity: OptimizationConfigActivity, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> activity.showBoostToast(2131755432, isChecked)
            else -> activity.showBoostToast(2131755428, isChecked)
        }
    }
}
