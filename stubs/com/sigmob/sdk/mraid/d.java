// Stand-in for the ad SDK's ad-page readiness hook.
package com.sigmob.sdk.mraid;

public final class d {
   private d() {}

   public interface b {
      void onReady(p webView, com.sigmob.sdk.base.common.s properties);
   }
}
