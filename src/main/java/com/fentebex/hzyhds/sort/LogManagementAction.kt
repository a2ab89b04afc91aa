/*
 * Invoked as a no-argument function, shows the given message in an alert whose extra button
 * empties the stored log list and confirms with a short toast.
 */
package com.fentebex.hzyhds.sort

import android.content.Context
import android.widget.Toast
import com.fentebex.hzyhds.sort.util.DialogUtils

internal class LogManagementAction(
    private val fragment: SortFragment,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        DialogUtils.showAlertDialog(fragment.requireContext(), "日志管理", message, "清除日志", {
            val sp =
                fragment.requireContext()
                    .getSharedPreferences("optimization_logs", Context.MODE_PRIVATE)
            // SortFragment.parseLogJson reads the "[]" written here straight back as an empty
            // list.
            sp.edit().putString("logs", "[]").apply()
            Toast.makeText(fragment.requireContext(), "日志已清除", Toast.LENGTH_SHORT).show()
        })
    }
}
