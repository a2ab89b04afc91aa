/*
 * After a successful reward ad, shows the one-key optimization started toast; a failed ad shows
 * nothing at all.
 */
package com.fentebex.hzyhds.homepage

import android.widget.Toast
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.ad.AdCallback

class RewardToastCallback(private val fragment: HomePageFragment) : AdCallback {
    override fun onSuccess() {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_one_key_optimization_started), Toast.LENGTH_SHORT).show()
    }

    override fun onFailure() { }
}
