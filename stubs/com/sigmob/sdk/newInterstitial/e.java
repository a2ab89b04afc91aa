// Stand-in for the ad SDK's interstitial extras: records the extra it was handed.
package com.sigmob.sdk.newInterstitial;

public class e {
   public static Object[] lastCall;

   public static void c(Object extra, String key) {
      lastCall = new Object[] {"c", extra, key};
   }
}
