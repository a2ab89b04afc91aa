/*
 * Shared click listener that casts its target according to type. Type 0 opens the user agreement
 * page from a MineFragment, and 1 dismisses an AlertDialog. Type 2 shows a contact dialog over a
 * CommonProblemActivity, 3 calls onBack on an EngineToolbarActivity, and any other type passes
 * target and view to h.v. A target that doesn't match its type throws ClassCastException on click.
 */
package com.fentebex.hzyhds.mine

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fentebex.hzyhds.ProblemDialogClickListener
import com.fentebex.hzyhds.databinding.DialogContactBinding
import com.fentebex.hzyhds.optimization.MultiActionClickListener as OptimizationClickListener
import com.fentebex.hzyhds.problem.CommonProblemActivity
import com.drake.engine.base.EngineToolbarActivity
import com.sigmob.sdk.newInterstitial.h

class MultiActionClickListener(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as MineFragment

                WebViewActivity.WebViewLauncher.start(fragment.requireContext(), "https://oss.app.example/user.html")
            }

            1 -> {
                val dialog = target as AlertDialog

                dialog.dismiss()
            }

            2 -> {
                val activity = target as CommonProblemActivity

                // The dialog is inflated and built from the activity, and a fresh one is made on
                // each click.
                val dialogBinding = DialogContactBinding.inflate(activity.layoutInflater)

                val dialog = AlertDialog.Builder(activity)
                    .setView(dialogBinding.root)
                    .setCancelable(true)
                    .create()

                // The positive button uses the optimization package's MultiActionClickListener
                // with type 3, not this class.
                dialogBinding.positiveButton.setOnClickListener(OptimizationClickListener(3, dialog))

                // ProblemDialogClickListener type 2 gets the activity and the dialog, so it can
                // act on both.
                dialogBinding.negativeButton.setOnClickListener(ProblemDialogClickListener(2, activity, dialog))

                dialog.show()
            }

            3 -> {
                val activity = target as EngineToolbarActivity<*>

                activity.onBack(v)
            }

            else -> {
                // In this branch target must itself be an h.
                h.v(target as h, v)
            }
        }
    }
}
