package com.fentebex.hzyhds.homepage

import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fentebex.hzyhds.MainActivity
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.ad.SerialConfig
import com.fentebex.hzyhds.click
import com.fentebex.hzyhds.idle
import com.fentebex.hzyhds.latestDialog
import com.fentebex.hzyhds.latestToast
import com.fentebex.hzyhds.nextStarted
import com.fentebex.hzyhds.resetAds
import com.fentebex.hzyhds.optimization.OptimizationConfigActivity
import com.fentebex.hzyhds.optimization.PresetOptimizationActivity
import com.fentebex.hzyhds.page
import com.fentebex.hzyhds.problem.CommonProblemActivity
import com.fentebex.hzyhds.startMain
import com.fentebex.hzyhds.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomePageFragment

    @Before
    fun start() {
        main = startMain()
        home = main.page(0)
    }

    @After
    fun reset() = resetAds()

    private fun clickBanner(position: Int) {
        val pages = home.binding.pager.getChildAt(0) as RecyclerView
        home.binding.pager.setCurrentItem(position, false)
        idle()
        pages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun dot(index: Int) = shadowOf((home.indicators[index].background as BitmapDrawable).bitmap).createdFromResId

    @Test
    fun bannerDotsFollowThePagerWhichAdvancesEveryThreeSecondsAndWraps() {
        assertEquals(3, home.binding.contentLayout.childCount)
        assertEquals(R.drawable.indicator_selected, dot(0))
        assertEquals(R.drawable.indicator_unselected, dot(1))

        idle(3000)
        assertEquals(1, home.binding.pager.currentItem)
        assertEquals(R.drawable.indicator_selected, dot(1))
        assertEquals(R.drawable.indicator_unselected, dot(0))
        idle(6000)
        assertEquals(0, home.binding.pager.currentItem)

        main.binding.viewPager.currentItem = 1
        idle(9000)
        assertEquals(0, home.binding.pager.currentItem)
    }

    @Test
    fun bannerPagesOpenTutorialProblemsAndTheToolboxTab() {
        clickBanner(0)
        assertEquals(TutorialActivity::class.java.name, nextStarted(main)!!.component!!.className)
        clickBanner(1)
        assertEquals(CommonProblemActivity::class.java.name, nextStarted(main)!!.component!!.className)
        clickBanner(2)
        assertEquals(1, main.binding.viewPager.currentItem)
        assertEquals(1, main.binding.tabLayout.currentTab)
    }

    @Test
    fun entriesOpenTheOptionDialogWhoseApplyOpensTheirScreen() {
        val entries = listOf(
            home.binding.primaryButton to R.string.title_quick_boost,
            home.binding.quaternaryButton to R.string.title_deep_boost,
            home.binding.tertiaryButton to R.string.common_safety_scanning,
            home.binding.secondaryButton to R.string.clear_wechat_rubbish
        )
        for ((button, title) in entries) {
            button.performClick()
            latestDialog()!!.click(R.id.apply_button)
            idle()
            val intent = nextStarted(main)!!
            assertEquals(OptimizationConfigActivity::class.java.name, intent.component!!.className)
            assertEquals(main.getString(title), intent.getStringExtra("extra_title"))
            assertNull(home.dialog)
        }
        val cards = listOf(home.binding.firstCard, home.binding.secondCard, home.binding.thirdCard,
            home.binding.fourthCard, home.binding.fifthCard, home.binding.sixthCard)
        val titles = cards.map { card ->
            card.performClick()
            latestDialog()!!.click(R.id.apply_button)
            val intent = nextStarted(main)!!
            assertEquals(PresetOptimizationActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("extra_title")!!
        }
        assertEquals(6, titles.toSet().size)
    }

    @Test
    fun declineClosesTheDialogWithAToastAndASecondTapOpensNoSecondDialog() {
        home.binding.primaryButton.performClick()
        val dialog = latestDialog()!!
        home.binding.firstCard.performClick()
        assertSame(dialog, latestDialog())

        dialog.click(R.id.do_not_apply_button)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(main.getString(R.string.toast_one_key_optimization_started), latestToast())
        assertNull(nextStarted(main))
    }

    @Test
    fun withAdModeTheGatedActionsRunOnlyAfterARewardedAd() {
        SerialConfig.adMode = 1
        TTAdSdk.loadFails = true
        clickBanner(0)
        assertNull(nextStarted(main))

        TTAdSdk.loadFails = false
        TTAdSdk.watchedToEnd = false
        clickBanner(1)
        home.binding.primaryButton.performClick()
        latestDialog()!!.click(R.id.do_not_apply_button)
        idle()
        assertNull(nextStarted(main))
        assertNull(latestToast())

        TTAdSdk.watchedToEnd = true
        clickBanner(1)
        assertEquals(CommonProblemActivity::class.java.name, nextStarted(main)!!.component!!.className)
        home.binding.primaryButton.performClick()
        latestDialog()!!.click(R.id.do_not_apply_button)
        idle()
        assertEquals(main.getString(R.string.toast_one_key_optimization_started), latestToast())
        assertTrue(SerialConfig.adMode != 0)
    }
}
