/*
 * Robolectric tests that drive the tutorial screen only through its bound buttons, then check what
 * it shows or starts. The page test reads the displayed text, the image and the page index to
 * prove that stepping stops at both ends. The other test checks that help starts the
 * common-problems screen and that skip and done each finish the activity.
 */
package com.fentebex.hzyhds.tutorial

import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.nextStarted
import com.fentebex.hzyhds.problem.CommonProblemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    /**
     * Pairs the page text with the resource id that Robolectric's shadow recorded for the image,
     * so one assertion checks both.
     */
    private fun shown(activity: TutorialActivity) =
        activity.binding.pageText.text.toString() to shadowOf(activity.binding.pageImage.drawable).createdFromResId

    @Test
    fun nextAndPrevStepThroughThePagesAndStopAtTheEnds() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.tutorial_page_1) to R.drawable.tutorial_page_1, shown(activity))
        activity.binding.prevButton.performClick()
        assertEquals(0, activity.page)

        // Four clicks are two more than reaching the third page needs, so this expects the extra
        // clicks to leave the screen on the last page.
        repeat(4) { activity.binding.nextButton.performClick() }
        assertEquals(activity.getString(R.string.tutorial_page_3) to R.drawable.tutorial_page_3, shown(activity))
        // One step back lands on the second page only if the index never ran past the end.
        activity.binding.prevButton.performClick()
        assertEquals(activity.getString(R.string.tutorial_page_2) to R.drawable.tutorial_page_2, shown(activity))
    }

    @Test
    fun helpOpensCommonProblemsAndSkipAndDoneClose() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        activity.binding.helpButton.performClick()
        assertEquals(CommonProblemActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        activity.binding.skipButton.performClick()
        assertTrue(activity.isFinishing)

        // A fresh activity is needed because the first one is already finishing after skip.
        val other = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        other.binding.doneButton.performClick()
        assertTrue(other.isFinishing)
    }
}
