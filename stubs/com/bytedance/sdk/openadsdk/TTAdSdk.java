// Stand-in for the ad SDK's entry point. No ad network is reached: a load answers on the main
// thread with a local ad, or with an error while loadFails is set; a shown ad verifies its reward
// only while watchedToEnd is set, then closes.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
   public static boolean loadFails = false;
   public static boolean watchedToEnd = true;

   private static final TTAdManager MANAGER = new TTAdManager();

   private TTAdSdk() {}

   public static TTAdManager getAdManager() {
      return MANAGER;
   }
}
