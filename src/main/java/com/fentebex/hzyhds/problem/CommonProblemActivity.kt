/*
 * Binds activity_common_problem, colours the status bar in initView, and hands its icon and action
 * button to shared click listeners built with fixed indices; it loads no data.
 */
package com.fentebex.hzyhds.problem

import com.fentebex.hzyhds.R
import androidx.core.content.ContextCompat
import com.fentebex.hzyhds.databinding.ActivityCommonProblemBinding
import com.fentebex.hzyhds.mine.MultiActionClickListener
import com.fentebex.hzyhds.optimization.PresetNavClickListener
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.a_2

class CommonProblemActivity: EngineActivity<ActivityCommonProblemBinding>(R.layout.activity_common_problem) {
    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Empty because all setup happens in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        a_2.b(this, ContextCompat.getColor(this, R.color.status_bar))
        a_2.a(this, true)
        // This listener takes the activity first and index 1, while the button's listener below
        // takes index 2 first, so the argument order differs between the two types.
        binding.iconView.setOnClickListener(PresetNavClickListener(this, 1))
        binding.actionButton.setOnClickListener(MultiActionClickListener(2, this))
    }
}
