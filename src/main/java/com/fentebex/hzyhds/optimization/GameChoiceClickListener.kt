/*
 * Launches one of two fixed games by name through the activity, then closes the picker dialog;
 * code 0 picks the first name and any other code the second.
 */
package com.fentebex.hzyhds.optimization

import android.app.Dialog
import android.view.View

class GameChoiceClickListener(
    val activity: OptimizationConfigActivity,
    val dialog: Dialog,
    val switchCode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (switchCode) {

            0 -> {
                // 选择游戏
                activity.launchGame("和平精英")
                // 关闭弹窗
                dialog.dismiss()

            }

            else -> {

                // 选择游戏
                activity.launchGame("原神")
                // 关闭弹窗
                dialog.dismiss()
            }

        }

    }
}
