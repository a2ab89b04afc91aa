package com.fentebex.hzyhds

import android.app.Dialog
import android.media.MediaPlayer
import android.util.SparseArray
import android.view.View
import com.drake.net.scope.DialogCoroutineScope
import com.fentebex.hzyhds.base.ClockPeriodDialog
import com.fentebex.hzyhds.homepage.HomeDismissListener
import com.fentebex.hzyhds.homepage.HomePageFragment
import com.fentebex.hzyhds.mine.WebViewActivity
import com.fentebex.hzyhds.optimization.ConfigLoadTask
import com.fentebex.hzyhds.optimization.FolderPickResultCallback
import com.fentebex.hzyhds.optimization.MultiActionClickListener
import com.ixsaLix.ads.gdt.nativead.listener.AdErrorData
import com.ixsaLix.ads.gdt.nativead.listener.NativeAdEventAdapter
import com.ixsaLix.ads.gdt.nativead.listener.NativeAdEventRelay
import com.ixsaLix.ads.gdt.nativead.listener.NativeAdHolder
import com.ixsaLix.ads.gdt.nativead.listener.NativeAdHolder2
import com.ixsaLix.ads.gdt.nativead.listener.NativeExpressAdHolder
import com.ixsaLix.ads.gdt.nativead.listener.NativeExpressVideoRelay
import com.qq.e.comm.util.AdError
import com.sigmob.sdk.base.common.s
import com.sigmob.sdk.base.views.q
import com.sigmob.sdk.manager.b
import com.sigmob.sdk.mraid.n
import com.sigmob.sdk.mraid.p
import com.sigmob.sdk.newInterstitial.e
import com.sigmob.sdk.newInterstitial.h
import com.sigmob.sdk.videoplayer.j
import kotlinx.coroutines.Job
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.function.Function

@RunWith(RobolectricTestRunner::class)
class SdkHooksTest {

    private fun events(): Pair<MutableList<SparseArray<Any>>, Function<SparseArray<Any>, Any>> {
        val seen = mutableListOf<SparseArray<Any>>()
        return seen to Function { seen += it; Unit }
    }

    @Test
    fun nativeAdEventsReachTheHolderWithTheRelayKeys() {
        val holder = NativeAdHolder()
        NativeAdEventAdapter(holder).apply { onADExposed(); onADClicked() }
        assertEquals(1, holder.clicks)
        val (seen, callback) = events()
        holder.eventCallback = callback
        NativeAdEventAdapter(holder).onADExposed()
        assertEquals(60009, seen.single()[-99999987])
        assertEquals(Void::class.java, seen.single()[-99999985])

        val holder2 = NativeAdHolder2()
        NativeAdEventRelay(holder2).apply { onADExposed(); onADClicked() }
        assertEquals(1, holder2.clicks)
        holder2.eventCallback = callback
        NativeAdEventRelay(holder2).onADExposed()
        assertEquals(60009, seen[1][-99999987])

        val express = NativeExpressAdHolder()
        val relay = NativeExpressVideoRelay(express)
        relay.onVideoComplete(null)
        express.eventCallback = callback
        relay.onVideoComplete(null)
        val error = AdError(5, "no fill")
        relay.onVideoError(null, error)
        assertEquals(4, seen.size)
        assertEquals(60005, seen[2][-99999987])
        assertEquals(60010, seen[3][-99999987])
        assertSame(error, (seen[3][50006] as AdErrorData).error)
    }

    @Test
    fun sdkBranchesHandOnTheirArguments() {
        val extras = mutableMapOf<String, Any>()
        FolderPickResultCallback(1, extras).onAddExtra("x")
        assertArrayEquals(arrayOf("f", "x", extras), b.lastCall)
        FolderPickResultCallback(0, "key").onAddExtra("y")
        assertArrayEquals(arrayOf("c", "y", "key"), e.lastCall)
        val page = n()
        val view = p()
        val properties = s()
        FolderPickResultCallback(0, page).onReady(view, properties)
        assertArrayEquals(arrayOf("t", page, view, properties), n.lastCall)

        val player = j()
        val media = MediaPlayer()
        ConfigLoadTask(1, player, media).run()
        assertArrayEquals(arrayOf("o", player, media), j.lastCall)

        val clicked = View(context)
        val adView = q()
        MultiActionClickListener(4, adView).onClick(clicked)
        assertArrayEquals(arrayOf("a", adView, clicked), q.lastCall)
        val interstitial = h()
        MultiActionClickListener(5, interstitial).onClick(clicked)
        assertArrayEquals(arrayOf("r", interstitial, clicked), h.lastCall)
        com.fentebex.hzyhds.mine.MultiActionClickListener(9, interstitial).onClick(clicked)
        assertArrayEquals(arrayOf("v", interstitial, clicked), h.lastCall)

        val web = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        com.fentebex.hzyhds.mine.MultiActionClickListener(3, web).onClick(clicked)
        assertTrue(web.isFinishing)
    }

    @Test
    fun clockPeriodDialogShowsTheAmPmToggleUnderItsPinnedStyle() {
        val activity = startMain()
        val dialog = ClockPeriodDialog(activity)
        assertNull(dialog.findViewById(com.google.android.material.R.id.material_clock_period_am_button))
        dialog.show()
        assertNotNull(dialog.findViewById(com.google.android.material.R.id.material_clock_period_am_button))
        assertEquals(2131821327, R.style.ClockPeriodDialog)
    }

    @Test
    fun homeDismissListenerClearsRunsOrCancels() {
        val home = startMain().page<HomePageFragment>(0)
        home.dialog = Dialog(home.requireContext())
        val dialog = home.dialog!!
        HomeDismissListener(0, home).onDismiss(dialog)
        assertNull(home.dialog)

        var ran = false
        HomeDismissListener(1, { ran = true }).onDismiss(dialog)
        assertTrue(ran)
        HomeDismissListener(1, null).onDismiss(dialog)

        val scope = DialogCoroutineScope()
        HomeDismissListener(2, scope).onDismiss(dialog)
        assertTrue(scope.coroutineContext[Job]!!.isCancelled)
    }
}
