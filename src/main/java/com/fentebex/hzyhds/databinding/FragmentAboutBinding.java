/*
 * Declares an abstract binding type that exposes no views beyond its root and observes no local
 * fields.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {

    public FragmentAboutBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
