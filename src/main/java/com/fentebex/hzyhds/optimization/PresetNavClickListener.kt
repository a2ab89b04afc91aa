/*
 * Typed on the EngineActivity base so one class serves two screens. Code 0 casts to
 * PresetOptimizationActivity and opens its folder picker; any other code casts to
 * CommonProblemActivity and finishes it. A wrong pairing throws ClassCastException.
 */
package com.fentebex.hzyhds.optimization

import android.view.View
import com.fentebex.hzyhds.problem.CommonProblemActivity
import com.drake.engine.base.EngineActivity

class PresetNavClickListener(
    val activity: EngineActivity<*>,
    val switchCode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (switchCode) {
            0 -> {

                activity.let {
                    val host = it as PresetOptimizationActivity
                    host.folderPickerLauncher.launch(null)
                }
            }
            else -> {
                activity.let {
                    val host = it as CommonProblemActivity
                    host.finish()
                }
            }
        }


    }
}
