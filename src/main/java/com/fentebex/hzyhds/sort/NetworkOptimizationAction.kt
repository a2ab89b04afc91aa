/*
 * Each time it is invoked, shows the given message in an alert under a fixed network title.
 */
package com.fentebex.hzyhds.sort

import com.fentebex.hzyhds.sort.util.DialogUtils

internal class NetworkOptimizationAction(
    private val fragment: SortFragment,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        DialogUtils.showAlertDialog(fragment.requireContext(), "网络优化", message)
    }
}
