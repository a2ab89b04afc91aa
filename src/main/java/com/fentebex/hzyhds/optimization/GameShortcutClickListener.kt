/*
 * Handles picker actions by switchCode. Code 1, and any code other than 0 or 1, launches a fixed
 * game and closes the dialog. Code 0 closes the dialog and starts the folder picker. It does so
 * directly when SerialConfig.adMode is 0. Otherwise a rewarded video ad loads first, and its
 * listener gets a RewardAdLaunchCallback that opens the picker on success.
 */
package com.fentebex.hzyhds.optimization

import android.app.Dialog
import android.view.View
import com.fentebex.hzyhds.ad.RewardVideoAdListener
import com.fentebex.hzyhds.ad.SerialConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

class GameShortcutClickListener(
    val activity: OptimizationConfigActivity,
    val dialog: Dialog,
    val switchCode: Int
) : View.OnClickListener {

    /**
     * Takes the arguments in swapped order and always uses code 0, the folder-pick path.
     */
    constructor(dialog: Dialog, activity: OptimizationConfigActivity) :
            this(activity, dialog, 0)

    override fun onClick(v: View?) {

        when (switchCode) {
            1 -> {
                activity.launchGame("王者荣耀")
                dialog.dismiss()
            }

            0 -> {
                dialog.dismiss()
                if (SerialConfig.adMode == 0) {
                    activity.folderPickerLauncher.launch(null)
                } else {
                    val callback = RewardAdLaunchCallback(activity)
                    // 加载激励广告，结果交给回调处理
                    val rewardVideoAd = Ref.ObjectRef<TTRewardVideoAd>()
                    val rewardVerified = Ref.BooleanRef()
                    val slot = AdSlot.Builder()
                        .setCodeId("YOUR_REWARD_CODE_ID")
                        .setOrientation(1)
                        .build()
                    TTAdSdk.getAdManager().createAdNative(activity)?.loadRewardVideoAd(
                        slot,
                        RewardVideoAdListener(callback, rewardVideoAd, activity, rewardVerified)
                    )
                }
            }

            else -> {
                activity.launchGame("崩铁")
                dialog.dismiss()
            }

        }


    }
}
