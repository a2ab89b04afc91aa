/*
 * Chooses its action by code and casts target to the type that action needs. Code 0 opens the
 * folder picker on an OptimizationConfigActivity, either directly or after a rewarded ad. Codes 1
 * and 3 dismiss a dialog, and code 2 shows a toast. Code 4 and any other code pass target and the
 * clicked view to static calls on sigmob classes.
 */
package com.fentebex.hzyhds.optimization

import android.view.View
import android.widget.Toast
import com.fentebex.hzyhds.ad.RewardVideoAdListener
import com.fentebex.hzyhds.ad.SerialConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/**
 * target must match code: 0 needs OptimizationConfigActivity, 1 Dialog, 2
 * PresetOptimizationActivity and 3 AlertDialog. A mismatch throws ClassCastException on click.
 */
class MultiActionClickListener(
    val code: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val host = target as OptimizationConfigActivity
                // adMode 0 opens the picker at once. Any other value first loads a rewarded video
                // ad, whose listener receives OpenFolderAfterAdCallback.
                if (SerialConfig.adMode == 0) {
                    host.folderPickerLauncher.launch(null)
                } else {
                    val callback = OptimizationConfigActivity.OpenFolderAfterAdCallback(host)
                    // 加载激励广告，结果交给回调处理
                    val rewardVideoAd = Ref.ObjectRef<TTRewardVideoAd>()
                    val rewardVerified = Ref.BooleanRef()
                    val slot = AdSlot.Builder()
                        .setCodeId("YOUR_REWARD_CODE_ID")
                        .setOrientation(1)
                        .build()
                    // If createAdNative returns null, the ?. call skips loading and the click has
                    // no visible effect.
                    TTAdSdk.getAdManager().createAdNative(host)?.loadRewardVideoAd(
                        slot,
                        RewardVideoAdListener(callback, rewardVideoAd, host, rewardVerified)
                    )
                }
            }
            1 -> {
                val dialog = target as android.app.Dialog
                dialog.dismiss()
            }
            2 -> {
                val activity = target as PresetOptimizationActivity
                Toast.makeText(activity, 2131755624, Toast.LENGTH_SHORT).show()
            }
            3 -> {
                (target as androidx.appcompat.app.AlertDialog).dismiss()
            }
            4 -> {
                com.sigmob.sdk.base.views.q.a(target as com.sigmob.sdk.base.views.q, v)
            }
            else -> {
                com.sigmob.sdk.newInterstitial.h.r(target as com.sigmob.sdk.newInterstitial.h, v)
            }
        }
    }
}
