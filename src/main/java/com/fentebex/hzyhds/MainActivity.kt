package com.fentebex.hzyhds

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.engine.base.EngineActivity
import com.fentebex.hzyhds.databinding.ActivityMainBinding
import com.fentebex.hzyhds.homepage.HomePageFragment
import com.fentebex.hzyhds.mine.MineFragment
import com.fentebex.hzyhds.sort.SortFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 主页：首页、工具箱、我的三个标签页，标签栏与翻页器保持同步
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomePageFragment()
                1 -> SortFragment()
                else -> MineFragment()
            }
        }

        val titles = listOf(R.string.tab_home, R.string.tab_toolbox, R.string.tab_mine)
        binding.tabLayout.setTabData(ArrayList(titles.map { TabEntity(getString(it)) }))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
    }

    override fun initData() = Unit

    /** A tab with a title only; the tab bar shows no icons. */
    class TabEntity(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title

        override fun getTabSelectedIcon() = 0

        override fun getTabUnselectedIcon() = 0
    }
}
