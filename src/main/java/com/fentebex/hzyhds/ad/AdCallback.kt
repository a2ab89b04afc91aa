package com.fentebex.hzyhds.ad

/**
 * Result of a reward-ad gate: onSuccess once the reward was earned, onFailure otherwise.
 */
interface AdCallback {
    fun onSuccess()

    fun onFailure()
}
