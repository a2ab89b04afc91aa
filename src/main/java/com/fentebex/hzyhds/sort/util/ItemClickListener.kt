/*
 * On a tap, the listener passes its stored position to the callback, then dismisses the dialog;
 * the tapped view is ignored.
 */
package com.fentebex.hzyhds.sort.util

import android.app.Dialog
import android.view.View

// 选项点击监听器：回调点击位置后关闭对话框
class ItemClickListener(
    private val onItemClick: (Int) -> Unit,
    private val position: Int,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onItemClick(position)
        dialog.dismiss()
    }
}
