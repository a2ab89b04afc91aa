package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.ad.AdCallback

class RewardAdLaunchCallback(
    val handler: OptimizationConfigActivity
) : AdCallback {
    /**
     * On failure the screen stays as it is. Only onSuccess opens the picker.
     */
    override fun onFailure() {
    }

    override fun onSuccess() {
        handler.folderPickerLauncher.launch(null)
    }
}
