/*
 * Closes the dialog it holds when the attached view is clicked, so a button inside a dialog can
 * dismiss its own dialog; PresetLaunchClickListener uses code 1 for its cancel button.
 */
package com.fentebex.hzyhds.optimization

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(
    val dialog: Dialog,
    val code: Int
) : View.OnClickListener {
    /**
     * Every code value, including unknown ones, just dismisses the dialog.
     */
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
