// Stand-in for the mediation host's error payload: the ad SDK's error it wraps.
package com.ixsaLix.ads.gdt.nativead.listener;

import com.qq.e.comm.util.AdError;

public class AdErrorData {
   public final AdError error;

   public AdErrorData(AdError error) {
      this.error = error;
   }
}
