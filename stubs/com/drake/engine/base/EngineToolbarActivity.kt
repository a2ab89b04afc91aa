// Stand-in for the unpublished engine library's toolbar activity: the window's action bar is its
// toolbar, and onBack closes the screen.
package com.drake.engine.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes layoutId: Int) : EngineActivity<B>(layoutId) {

    open fun onBack(view: View) {
        finish()
    }
}
