/*
 * Declares the binding type for a layout with four RoundButtons, six CardViews, a LinearLayout and
 * a ViewPager2, each stored once by the constructor in a public final field. Subclasses supply the
 * view lookup and must implement refreshViews. Callers read the fields directly once the binding
 * is constructed.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundButton;

public abstract class FragmentHomepageBinding extends ViewDataBinding {

    /**
     * The argument order is the contract with subclasses: a view passed in the wrong position
     * lands in the wrong field, and only the declared types are checked.
     */
    public FragmentHomepageBinding(Object _bindingComponent, View _root
        , RoundButton primaryButton, RoundButton secondaryButton, RoundButton tertiaryButton, RoundButton quaternaryButton, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard, CardView sixthCard, LinearLayout contentLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    @NonNull
    public final RoundButton primaryButton;
    @NonNull
    public final RoundButton secondaryButton;
    @NonNull
    public final RoundButton tertiaryButton;
    @NonNull
    public final RoundButton quaternaryButton;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final CardView fourthCard;
    @NonNull
    public final CardView fifthCard;
    @NonNull
    public final CardView sixthCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager2 pager;

    /**
     * FragmentHomepageBindingImpl implements this with an empty body, so calling it changes
     * nothing in that binding.
     */
    public abstract void refreshViews();
}
