/*
 * Forwards native ad events from the SDK listener to a NativeAdHolder2. An exposure becomes an
 * attribute map passed to the holder's eventCallback when one is set, a click is handed to
 * holder.handleClick, and status changes and errors are ignored.
 */
package com.ixsaLix.ads.gdt.nativead.listener;

import android.util.SparseArray;

import com.fentebex.hzyhds.sort.util.SortUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventRelay implements NativeADEventListener {

    public final NativeAdHolder2 holder;

    public NativeAdEventRelay(NativeAdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onADExposed() {
        SortUtils.logDebug("onADExposed");
        // 回调广告曝光
        if (holder.eventCallback != null) {
            // A fresh map is built for each exposure, holding 60009 under key -99999987 and
            // Void.class under key -99999985.
            SparseArray<Object> eventAttrs = new SparseArray<>();
            eventAttrs.put(-99999987, 60009);
            eventAttrs.put(-99999985, Void.class);
            holder.eventCallback.apply(eventAttrs);
        }
    }

    @Override
    public final void onADClicked() {
        SortUtils.logDebug("onADClicked");
        holder.handleClick();
    }

    @Override
    public final void onADStatusChanged() {

    }

    @Override
    public final void onADError(AdError error) {

    }

}
