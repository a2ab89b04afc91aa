package com.fentebex.hzyhds.optimization

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(
    val dialogWindow: Dialog,
    val sourceInfo: Int
) : View.OnClickListener {
    /**
     * Every sourceInfo value, including unknown ones, just dismisses the dialog.
     */
    override fun onClick(v: View?) {
        when (sourceInfo) {
            0 -> {
                dialogWindow.dismiss()
            }
            1 -> {
                dialogWindow.dismiss()
            }
            2 -> {
                dialogWindow.dismiss()
            }
            else -> dialogWindow.dismiss()
        }
    }
}
