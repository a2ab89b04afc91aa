/*
 * Click handler for the mine screen's account actions. Type 0 shows a short login toast. Any other
 * type builds and shows a cancelable contact dialog whose two buttons are wired to listeners from
 * elsewhere.
 */
package com.fentebex.hzyhds.mine

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fentebex.hzyhds.AgreementDialogClickListener
import com.fentebex.hzyhds.databinding.DialogContactBinding

class MineActionListener(
    private val fragment: MineFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                Toast.makeText(fragment.context, "点击登录", Toast.LENGTH_SHORT).show()
            }

            else -> {
                // A new dialog and binding are built on each click, so nothing is kept between
                // clicks.
                val dialogBinding = DialogContactBinding.inflate(fragment.layoutInflater)

                val dialog = AlertDialog.Builder(fragment.requireContext())
                    .setView(dialogBinding.root)
                    .setCancelable(true)
                    .create()

                // MultiActionClickListener type 1 just dismisses this dialog.
                dialogBinding.positiveButton.setOnClickListener(MultiActionClickListener(1, dialog))

                // The negative button gets both the fragment and the dialog, so its handler can
                // act on either.
                dialogBinding.negativeButton.setOnClickListener(AgreementDialogClickListener(1, fragment, dialog))

                dialog.show()
            }
        }
    }
}
