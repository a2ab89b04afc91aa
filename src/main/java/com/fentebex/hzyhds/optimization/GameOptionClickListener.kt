/*
 * Follows the same pattern as GameChoiceClickListener with two other game names. The activity
 * launches the game tied to the code (0 or anything else), and the dialog is then dismissed.
 */
package com.fentebex.hzyhds.optimization

import android.app.Dialog
import android.view.View

class GameOptionClickListener(
    val activity: OptimizationConfigActivity,
    val dialog: Dialog,
    val switchCode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (switchCode) {

            0 -> {
                // 选择游戏
                activity.launchGame("蛋仔派对")
                // 关闭弹窗
                dialog.dismiss()
            }

            else -> {

                // 选择游戏
                activity.launchGame("使命召唤")
                // 关闭弹窗
                dialog.dismiss()
            }

        }


    }
}
