/*
 * On each banner page change, gives the dot at the selected index the selected drawable and every
 * other dot in the fragment's list the unselected one.
 */
package com.fentebex.hzyhds.homepage

import androidx.viewpager2.widget.ViewPager2
import com.fentebex.hzyhds.R

class BannerPageChangeCallback(private val fragment: HomePageFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // 更新所有指示器的状态
        fragment.indicators.forEachIndexed { index, view ->
            view.setBackgroundResource(if (index == position) R.drawable.indicator_selected else R.drawable.indicator_unselected)
        }
    }
}
