/*
 * About screen that does all of its setup in initView. It sets white system bars with dark icons
 * through com.drake.statusbar.a_2. It makes the title text close the screen through a listener
 * built by com.drake.engine.utils.a_2 with 500 ms. It fills the notice text with a fixed
 * disclaimer.
 */
package com.fentebex.hzyhds.mine

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.databinding.ActivityAboutBinding
import com.drake.engine.base.EngineActivity
import java.util.concurrent.TimeUnit

/**
 * 关于我们页面Activity
 */
class AboutActivity : EngineActivity<ActivityAboutBinding>(R.layout.activity_about) {

    companion object {

        val ID = 0
    }

    /**
     * Nothing is loaded in initData; the screen needs no data beyond its fixed text.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initData() = Unit

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initView() {
        // 状态栏及底部导航栏沉浸
        com.drake.statusbar.a_2.b(this, ContextCompat.getColor(this, android.R.color.white))

        // 状态栏及底部导航栏深色模式
        com.drake.statusbar.a_2.a(this, true)

        binding.titleText.setOnClickListener(com.drake.engine.utils.a_2(500, TimeUnit.MILLISECONDS) {

            // Closes this screen and returns to the one that started it.
            finish()
        })

        // The disclaimer is a literal built in code rather than a string resource, so changing it
        // needs a code change.
        binding.noticeText.setText("一：APP" +
                "APP的部分数据来自网友投稿或网上收集，" +
                "如果APP内容侵犯了您的权利，请您联系我们，" +
                "我们会在1天之内核实并删除。\n" +
                "\n" +
                "二：" +
                "APP部分内容转载于其他站点，版权为原作者所有，" +
                "如果涉及版权等争议问题，敬请指出，我们将配合修正。\n" +
                "\n" +
                "三：" +
                "联系方式：contact@mail.example")
    }
}
