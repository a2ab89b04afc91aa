/*
 * Handles the config screen's buttons: mode 0 closes the activity, and any other mode starts the
 * launch flow. That flow reads optimization_prefs for a saved folder URI. Without one, it opens a
 * prompt dialog. With one, it either shows the loading dialog at once or, when SerialConfig.adMode
 * is not 0, loads a reward video ad whose listener is handed ShowLoadingAfterAdCallback to get
 * back to the loading dialog.
 */
package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.R
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.fentebex.hzyhds.ad.RewardVideoAdListener
import com.fentebex.hzyhds.ad.SerialConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.csdn.roundview.RoundButton
import kotlin.jvm.internal.Ref

/** 优化配置页按钮点击监听器 */
class ButtonClickListener(
    private val activity: OptimizationConfigActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                val prefs = activity.getSharedPreferences("optimization_prefs", Context.MODE_PRIVATE)
                // The key is written by PresetOptimizationActivity's folder picker, and a missing
                // or empty value counts as no folder.
                val folderUri = prefs.getString("key_folder_uri", null)

                if (folderUri.isNullOrEmpty()) {
                    // 如果没有保存过文件夹路径，显示选择文件夹对话框
                    showFolderPickerDialog()
                } else {
                    // 如果已保存文件夹路径，按配置决定是否播放激励广告
                    when (SerialConfig.adMode) {
                        0 -> {
                            // 不加载广告，直接显示加载对话框
                            activity.showLoadingDialog()
                        }
                        else -> {
                            // 加载激励视频广告
                            val ttRewardVideoAd = Ref.ObjectRef<TTRewardVideoAd>()
                            // Empty holders shared with RewardVideoAdListener so it can keep the
                            // loaded ad and the reward result; the ad starts null and the flag
                            // false.
                            val rewardVerified = Ref.BooleanRef()

                            val callback = OptimizationConfigActivity.ShowLoadingAfterAdCallback(activity)
                            val adListener = RewardVideoAdListener(callback, ttRewardVideoAd, activity, rewardVerified)

                            val adSlot = AdSlot.Builder()
                                .setCodeId("YOUR_AD_CODE_ID")
                                .setOrientation(1)
                                .build()

                            // If createAdNative returns null, no ad loads and no dialog appears.
                            TTAdSdk.getAdManager().createAdNative(activity)?.loadRewardVideoAd(adSlot, adListener)
                        }
                    }
                }
            }
        }
    }

    /** 显示文件夹选择对话框 */
    private fun showFolderPickerDialog() {
        val dialog = Dialog(activity)
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_folder_prompt)

        // 设置对话框透明背景
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置点击外部取消
        dialog.setCanceledOnTouchOutside(true)

        // Both casts allow null, so a view absent from the layout only leaves that button without
        // a listener.
        val cancelButton = dialog.findViewById(R.id.contiguous) as RoundButton?
        val confirmButton = dialog.findViewById(R.id.contentPanel) as RoundButton?

        cancelButton?.setOnClickListener(DismissDialogClickListener(dialog, 0))
        confirmButton?.setOnClickListener(GameShortcutClickListener(dialog, activity))

        dialog.show()
    }
}
