// Stand-in for the ad SDK's ad page: records the ready page it was handed.
package com.sigmob.sdk.mraid;

public class n {
   public static Object[] lastCall;

   public static void t(n target, p webView, com.sigmob.sdk.base.common.s properties) {
      lastCall = new Object[] {"t", target, webView, properties};
   }
}
