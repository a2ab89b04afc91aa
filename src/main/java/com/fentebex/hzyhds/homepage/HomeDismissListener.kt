/*
 * Dismiss callback whose action depends on type. Type 0 clears the home fragment's stored dialog,
 * type 1 runs an optional block, and any other type calls a(null) on a DialogCoroutineScope. The
 * data passed in must match the type, or the cast throws ClassCastException when the dialog
 * closes.
 */
package com.fentebex.hzyhds.homepage

import android.content.DialogInterface
import com.drake.net.scope.DialogCoroutineScope

class HomeDismissListener(
    private val type: Int,
    private val data: Any?
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (type) {
            0 -> {
                val fragment = data as HomePageFragment

                // 释放dialog实例
                fragment.dialog = null
            }

            1 -> {
                // Null data is allowed here and just skips the call.
                val block = data as (() -> Unit)?

                block?.invoke()
            }

            else -> {
                val scope = data as DialogCoroutineScope

                scope.a(null)
            }
        }
    }
}
