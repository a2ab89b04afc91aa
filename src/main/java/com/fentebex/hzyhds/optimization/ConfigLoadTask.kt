/*
 * Runs one of two deferred actions chosen by switchCode, with first and second typed to suit the
 * chosen branch. Code 0 closes a given dialog and opens a game-picker dialog on the activity. Each
 * of the picker's six cards gets a listener that launches a fixed game and then dismisses the
 * picker, and its close icon gets one that only dismisses it. Any other code casts both objects
 * and hands them to a static call on a sigmob class.
 */
package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.R
import android.app.Dialog
import android.media.MediaPlayer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import androidx.cardview.widget.CardView

/**
 * first and second are untyped. Code 0 needs a Dialog and an OptimizationConfigActivity; any other
 * code needs a com.sigmob.sdk.videoplayer.j and a MediaPlayer. A mismatch throws
 * ClassCastException inside run, not at construction.
 */
class ConfigLoadTask(
    val switchCode: Int,
    val first: Any,
    val second: Any
) : Runnable {

    override fun run() {

        when (switchCode) {
            0 -> {
                val dialog = first as Dialog
                val act = second as OptimizationConfigActivity
                // 关闭之前的弹窗
                dialog.dismiss()
                // 初始化弹窗布局
                val dialogView = LayoutInflater.from(act).inflate(R.layout.dialog_game_picker, null)
                // 找到弹窗布局中的控件
                val closeButton: ImageView = dialogView.findViewById(R.id.navigation_bar_item_icon_container)

                val peaceEliteCard: CardView = dialogView.findViewById(R.id.disjoint)
                val eggyPartyCard: CardView = dialogView.findViewById(R.id.disableHome)
                val honorOfKingsCard: CardView = dialogView.findViewById(R.id.disableScroll)
                val genshinCard: CardView = dialogView.findViewById(R.id.disableIntraAutoTransition)
                val callOfDutyCard: CardView = dialogView.findViewById(R.id.direct)
                val starRailCard: CardView = dialogView.findViewById(R.id.disablePostScroll)

                // 创建小弹窗
                val smallDialog = Dialog(act, 2131820785)
                smallDialog.setContentView(dialogView)
                smallDialog.setCancelable(true)
                smallDialog.setCanceledOnTouchOutside(true)

                // 设置小弹窗的宽度为屏幕宽度的90%，高度根据内容自适应
                val window = smallDialog.window
                val displayMetrics = act.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                // Truncates toward zero, so a 1080-pixel-wide screen gives a 972-pixel dialog.
                val width = (screenWidth * 0.9f).toInt()
                window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

                // 设置对话框弹出的位置居中
                window?.setGravity(Gravity.CENTER)

                // 处理小弹窗背景，去掉黑色背景
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                // 点击关闭按钮时关闭小弹窗
                closeButton.setOnClickListener(MultiActionClickListener(1, smallDialog))
                // GameChoice and GameOption pick a game for code 0 and another for any other code.
                // GameShortcut code 1 launches a game, and code 2 falls into that class's else
                // branch, which also launches one, so none of these cards reaches GameShortcut's
                // code-0 folder path.
                peaceEliteCard.setOnClickListener(GameChoiceClickListener(act, smallDialog,0))
                eggyPartyCard.setOnClickListener(GameOptionClickListener(act, smallDialog,0))
                honorOfKingsCard.setOnClickListener(GameShortcutClickListener(act, smallDialog,1))
                genshinCard.setOnClickListener(GameChoiceClickListener(act, smallDialog,1))
                callOfDutyCard.setOnClickListener(GameOptionClickListener(act, smallDialog,1))
                starRailCard.setOnClickListener(GameShortcutClickListener(act, smallDialog,2))
                // 显示小弹窗
                smallDialog.show()
            }

            else -> {
                com.sigmob.sdk.videoplayer.j.o(
                    first as com.sigmob.sdk.videoplayer.j,
                    second as MediaPlayer
                )
            }
        }

    }


}
