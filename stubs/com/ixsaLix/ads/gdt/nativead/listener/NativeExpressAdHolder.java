// Stand-in for the mediation host's express ad holder: the host's event callback.
package com.ixsaLix.ads.gdt.nativead.listener;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeExpressAdHolder {
   public Function<SparseArray<Object>, Object> eventCallback;
}
