package com.fentebex.hzyhds

import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsAndPagerStayInStep() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.binding.tabLayout.tabCount)

        (activity.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.viewPager.currentItem)

        activity.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.binding.tabLayout.currentTab)
    }
}
