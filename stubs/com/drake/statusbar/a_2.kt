// Stand-in for the unpublished status-bar library: b colours the status and navigation bars, a
// switches their icons to dark (or back to light).
package com.drake.statusbar

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt

object a_2 {

    @JvmStatic
    fun b(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
        activity.window.navigationBarColor = color
    }

    @JvmStatic
    fun a(activity: Activity, darkMode: Boolean) {
        val decor = activity.window.decorView
        val flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = if (darkMode) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }
}
