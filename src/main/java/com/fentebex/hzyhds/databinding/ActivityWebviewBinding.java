/*
 * Abstract binding holding a single WebView, assigned once in the constructor, with no observable
 * local fields passed to the parent.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
   @NonNull
   public final WebView webView;

   public ActivityWebviewBinding(Object _bindingComponent, View _root, WebView webView) {
      super(_bindingComponent, _root, 0);
      this.webView = webView;
   }
}
