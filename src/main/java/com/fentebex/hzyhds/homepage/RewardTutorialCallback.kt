/*
 * A successful reward ad opens the tutorial screen from the fragment, while a failure is ignored
 * and nothing opens.
 */
package com.fentebex.hzyhds.homepage

import android.content.Intent
import com.fentebex.hzyhds.ad.AdCallback
import com.fentebex.hzyhds.tutorial.TutorialActivity

class RewardTutorialCallback(private val fragment: HomePageFragment) : AdCallback {
    override fun onSuccess() {
        fragment.startActivity(Intent(fragment.requireContext(), TutorialActivity::class.java))
    }
    override fun onFailure() { }
}
