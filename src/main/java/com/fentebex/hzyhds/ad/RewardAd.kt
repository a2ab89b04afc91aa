package com.fentebex.hzyhds.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/**
 * Loads a reward video for this activity; callback learns whether the reward was earned.
 */
fun Activity.getRewardAd(callback: AdCallback) {
    val rewardVideoAd = Ref.ObjectRef<TTRewardVideoAd>()
    val rewardVerified = Ref.BooleanRef()
    val slot = AdSlot.Builder()
        .setCodeId("YOUR_REWARD_CODE_ID")
        .setOrientation(1)
        .build()
    TTAdSdk.getAdManager().createAdNative(this)?.loadRewardVideoAd(
        slot,
        RewardVideoAdListener(callback, rewardVideoAd, this, rewardVerified)
    )
}
