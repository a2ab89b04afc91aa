/*
 * A successful reward ad opens the common-problem screen from the fragment; a failure does
 * nothing, so the user stays on the home page.
 */
package com.fentebex.hzyhds.homepage

import android.content.Intent
import com.fentebex.hzyhds.ad.AdCallback
import com.fentebex.hzyhds.problem.CommonProblemActivity

class RewardProblemCallback(private val fragment: HomePageFragment) : AdCallback {
    override fun onSuccess() {
        fragment.startActivity(Intent(fragment.requireContext(), CommonProblemActivity::class.java))
    }
    override fun onFailure() { }
}
