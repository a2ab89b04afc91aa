/*
 * Code 0 finishes the activity. Any other code checks optimization_prefs for a saved
 * key_folder_uri. If none is stored, or it is empty, it shows a prompt dialog whose confirm button
 * hands off to AgreementDialogClickListener. Otherwise it tries to start the game, first from the
 * activity's comma-separated gamePackage list, then from a package looked up by the title text. A
 * toast appears when neither gives a launch intent.
 */
package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.R
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Toast
import com.fentebex.hzyhds.AgreementDialogClickListener
import com.csdn.roundview.RoundButton

class PresetLaunchClickListener(
    val activity: PresetOptimizationActivity,
    val switchCode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (switchCode) {
            0 -> {
                activity.finish()
            }
            else -> {
                val prefs = activity.getSharedPreferences("optimization_prefs", Context.MODE_PRIVATE)
                val uriStr = prefs.getString("key_folder_uri", null)
                // FolderPickResultCallback writes this key when a folder is chosen; until some
                // value is stored, every launch attempt shows the prompt instead.
                if (uriStr.isNullOrEmpty()){

                    val dialog=Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_folder_prompt)
                   // Only the layout's own background shows.
                   dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCanceledOnTouchOutside(true)
                    // 找到弹窗布局中的控件
                    val cancelButton = dialog.findViewById<RoundButton>(R.id.contiguous)
                    val confirmButton = dialog.findViewById<RoundButton>(R.id.contentPanel)

                    // 设置点击事件
                    cancelButton?.setOnClickListener (DismissDialogClickListener(dialog,1))
                    confirmButton?.setOnClickListener (AgreementDialogClickListener(2,dialog,activity))
                    // 显示弹窗
                    dialog.show()

                }else{
                    val pkg = activity.gamePackage
                    if (!pkg.isNullOrEmpty()) {
                        // Entries are trimmed and tried in order. For "a.b, c.d" it tries "a.b",
                        // then "c.d", and stops at the first that has a launch intent.
                        val names = pkg.split(",").map { it.trim() }
                        var started = false
                        for (name in names) {
                            val launchIntent = activity.packageManager.getLaunchIntentForPackage(name)
                            if (launchIntent != null) {
                                activity.startActivity(launchIntent)
                                started = true
                                break
                            }
                        }
                        // Only when no listed package could start is the on-screen title mapped to
                        // a package through findGamePackage.
                        if (!started) {
                            val fallbackPkg = activity.findGamePackage(activity.binding.titleText.text.toString())
                            if (fallbackPkg != null) {
                                val fallbackIntent = activity.packageManager.getLaunchIntentForPackage(fallbackPkg)
                                if (fallbackIntent != null) {
                                    activity.startActivity(fallbackIntent)
                                    started = true
                                }
                            }
                        }
                        // Reached when neither the list nor the title lookup yields a launchable
                        // package.
                        if (!started) {
                            Toast.makeText(activity, activity.getString(2131755114), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // 没有包名时，根据游戏名查找
                        val pkg2 = activity.findGamePackage(activity.binding.titleText.text.toString())
                        if (pkg2 != null) {
                            val intent = activity.packageManager.getLaunchIntentForPackage(pkg2)
                            if (intent != null) {
                                activity.startActivity(intent)
                                // Returning here skips the failure toast below. That toast shows
                                // whether the lookup returned null or the package has no launch
                                // intent.
                                return
                            }
                        }
                        Toast.makeText(activity, activity.getString(2131755114), Toast.LENGTH_SHORT).show()
                    }
                }

            }

        }

    }
}
