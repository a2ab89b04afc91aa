// Stand-in for the ad SDK's manager: hands out loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
   public TTAdNative createAdNative(Context context) {
      return new TTAdNative();
   }
}
