package com.fentebex.hzyhds.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/**
 * Keeps the loaded ad in rewardVideoAd and shows it. The callback hears success only when the ad
 * closes after its reward was verified; a failed load or an unrewarded close is a failure.
 */
class RewardVideoAdListener(
    private val callback: AdCallback,
    private val rewardVideoAd: Ref.ObjectRef<TTRewardVideoAd>,
    private val activity: Activity,
    private val rewardVerified: Ref.BooleanRef
) : TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    override fun onError(code: Int, message: String?) {
        callback.onFailure()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        rewardVideoAd.element = ad
        ad.setRewardAdInteractionListener(this)
        ad.showRewardVideoAd(activity)
    }

    override fun onAdShow() {
        rewardVerified.element = false
    }

    override fun onRewardVerify(rewardVerify: Boolean) {
        rewardVerified.element = rewardVerify
    }

    override fun onAdClose() {
        rewardVideoAd.element = null
        if (rewardVerified.element) callback.onSuccess() else callback.onFailure()
    }
}
