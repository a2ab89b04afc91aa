// Stand-in for the ad SDK's reward video: showing it reports show, reward and close at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTRewardVideoAd {

   public interface RewardAdInteractionListener {
      void onAdShow();

      void onRewardVerify(boolean rewardVerify);

      void onAdClose();
   }

   private RewardAdInteractionListener listener;

   public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
      this.listener = listener;
   }

   public void showRewardVideoAd(Activity activity) {
      if (listener == null) {
         return;
      }
      listener.onAdShow();
      listener.onRewardVerify(TTAdSdk.watchedToEnd);
      listener.onAdClose();
   }
}
