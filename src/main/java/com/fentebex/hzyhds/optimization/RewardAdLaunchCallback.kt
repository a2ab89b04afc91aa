/*
 * An AdCallback that opens the activity's folder picker once the ad reports success; failure does
 * nothing.
 */
package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.ad.AdCallback

class RewardAdLaunchCallback(
    val activity: OptimizationConfigActivity
) : AdCallback {
    override fun onFailure() {
    }

    override fun onSuccess() {
        activity.folderPickerLauncher.launch(null)
    }
}
