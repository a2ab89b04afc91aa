package com.fentebex.hzyhds.tutorial

import android.content.Intent
import com.drake.engine.base.EngineActivity
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.databinding.ActivityTutorialBinding
import com.fentebex.hzyhds.problem.CommonProblemActivity

/**
 * 使用教程：逐页显示说明文字和配图
 */
class TutorialActivity : EngineActivity<ActivityTutorialBinding>(R.layout.activity_tutorial) {

    /** Text and image of each page, in order. */
    private val pages = listOf(
        R.string.tutorial_page_1 to R.drawable.tutorial_page_1,
        R.string.tutorial_page_2 to R.drawable.tutorial_page_2,
        R.string.tutorial_page_3 to R.drawable.tutorial_page_3
    )

    var page = 0
        private set

    override fun initView() {
        // next and prev stop at the last and the first page.
        binding.nextButton.setOnClickListener { showPage((page + 1).coerceAtMost(pages.lastIndex)) }
        binding.prevButton.setOnClickListener { showPage((page - 1).coerceAtLeast(0)) }
        binding.skipButton.setOnClickListener { finish() }
        binding.doneButton.setOnClickListener { finish() }
        binding.helpButton.setOnClickListener { startActivity(Intent(this, CommonProblemActivity::class.java)) }
    }

    override fun initData() {
        showPage(0)
    }

    private fun showPage(index: Int) {
        page = index
        binding.pageText.setText(pages[index].first)
        binding.pageImage.setImageResource(pages[index].second)
    }
}
