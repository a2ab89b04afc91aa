/*
 * Abstract binding exposing a CommonTabLayout and a ViewPager2 from the inflated layout, both
 * assigned once in the constructor.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
   @NonNull
   public final CommonTabLayout tabLayout;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * The shown subclass passes slot 2 as tabLayout and slot 1 as viewPager.
    */
   public ActivityMainBinding(Object _bindingComponent, View _root, CommonTabLayout tabLayout, ViewPager2 viewPager) {
      super(_bindingComponent, _root, 0);
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
