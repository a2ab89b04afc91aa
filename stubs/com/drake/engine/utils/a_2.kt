// Stand-in for the unpublished engine library's throttled click listener: a click within the
// given interval after the last accepted one is dropped.
package com.drake.engine.utils

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class a_2(interval: Long, unit: TimeUnit, private val block: View.() -> Unit) : View.OnClickListener {

    private val intervalMillis = unit.toMillis(interval)
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMillis) return
        lastClick = now
        v.block()
    }
}
