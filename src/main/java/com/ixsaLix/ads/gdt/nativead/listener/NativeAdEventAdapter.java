/*
 * Adapts the ad SDK's native ad event listener to a NativeAdHolder: clicks are logged and
 * forwarded to the holder, and exposures are logged and, when the holder has an event callback,
 * reported to it as a keyed parameter array.
 */
package com.ixsaLix.ads.gdt.nativead.listener;

import android.util.SparseArray;

import com.fentebex.hzyhds.sort.util.SortUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventAdapter implements NativeADEventListener {
    public final NativeAdHolder wrapper;

    public NativeAdEventAdapter(NativeAdHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onADClicked() {
        SortUtils.logDebug("onADClicked");
        this.wrapper.notifyClicked();
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        SortUtils.logDebug("onADExposed");
        NativeAdHolder holder = this.wrapper;
        // Without a callback the exposure is only logged.
        if (holder.eventCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            // Fill the exposure event payload before handing it to the callback
            params.put(-99999987, 60009);
            // The payload carries a class object rather than an instance under this key.
            params.put(-99999985, Void.class);
            holder.eventCallback.apply(params);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }
}
