// Stand-in for the ad SDK's loader: answers each reward-video load on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdNative {

   public interface RewardVideoAdListener {
      void onError(int code, String message);

      void onRewardVideoAdLoad(TTRewardVideoAd ad);
   }

   public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
      new Handler(Looper.getMainLooper()).post(() -> {
         if (TTAdSdk.loadFails) {
            listener.onError(-1, "no ad for " + slot.codeId);
         } else {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
         }
      });
   }
}
