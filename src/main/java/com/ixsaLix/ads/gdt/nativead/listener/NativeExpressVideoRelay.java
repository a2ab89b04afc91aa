/*
 * Relays video playback events of an express native ad view to a NativeExpressAdHolder's
 * eventCallback. Only completion and error are forwarded. Each builds a fresh SparseArray of
 * attributes and calls apply on the callback, and is skipped when the callback is null. The other
 * media callbacks, including start, pause, loading and caching, do nothing.
 */
package com.ixsaLix.ads.gdt.nativead.listener;

import android.util.SparseArray;

import com.fentebex.hzyhds.sort.util.SortUtils;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public final class NativeExpressVideoRelay implements NativeExpressMediaListener {

    public final NativeExpressAdHolder holder;

    public NativeExpressVideoRelay(NativeExpressAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        SortUtils.logDebug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // 回调播放完成
        if (holder.eventCallback != null) {
            // Completion sends only the two common keys, with 60005 under -99999987 and Void.class
            // under -99999985, while the error path adds a third entry.
            SparseArray<Object> eventAttrs = new SparseArray<>();
            eventAttrs.put(-99999987, 60005);
            eventAttrs.put(-99999985, Void.class);
            holder.eventCallback.apply(eventAttrs);
        }
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        SortUtils.logDebug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        // 回调播放错误
        if (holder.eventCallback != null) {
            SparseArray<Object> eventAttrs = new SparseArray<>();
            eventAttrs.put(-99999987, 60010);
            eventAttrs.put(-99999985, Void.class);
            // The error case also wraps the SDK AdError in an AdErrorData under key 50006, so the
            // callback receives the error along with the event. adError is wrapped as received,
            // with no null check.
            eventAttrs.put(50006, new AdErrorData(adError));
            holder.eventCallback.apply(eventAttrs);
        }
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

}
