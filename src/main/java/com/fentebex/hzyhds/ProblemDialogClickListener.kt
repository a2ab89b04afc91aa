package com.fentebex.hzyhds

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fentebex.hzyhds.problem.CommonProblemActivity

/**
 * The common-problem screen's contact dialog button: the same contact action as the mine tab's.
 */
class ProblemDialogClickListener(
    private val code: Int,
    private val activity: CommonProblemActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AgreementDialogClickListener.copyContact(activity, dialog)
    }
}
