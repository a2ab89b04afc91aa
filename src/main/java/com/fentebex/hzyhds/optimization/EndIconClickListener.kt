package com.fentebex.hzyhds.optimization

import android.content.Intent
import android.view.View
import com.fentebex.hzyhds.problem.CommonProblemActivity

/** 优化配置页右上角帮助图标：打开常见问题 */
class EndIconClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, CommonProblemActivity::class.java))
    }
}
