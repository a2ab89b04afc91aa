// Stand-in for the mediation host's native ad holder: the host's event callback, and a count of
// the clicks it was told of.
package com.ixsaLix.ads.gdt.nativead.listener;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdHolder {
   public Function<SparseArray<Object>, Object> eventCallback;
   public int clicks;

   public void notifyClicked() {
      clicks++;
   }
}
