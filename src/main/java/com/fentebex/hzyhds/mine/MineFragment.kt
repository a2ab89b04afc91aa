/*
 * Mine screen that only wires its five buttons in initView to shared listeners, with a type code
 * choosing each action. Login and contact use MineActionListener 0 and 1, privacy and about use
 * MenuClickListener 0 and 1, and user agreement uses MultiActionClickListener 0.
 */
package com.fentebex.hzyhds.mine

import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.databinding.FragmentMineBinding
import com.drake.engine.base.EngineFragment

/**
 * 我的fragment
 */
class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    companion object {

        val ID = 0
    }

    override fun initData() = Unit

    override fun initView() {

        binding.loginButton.setOnClickListener(MineActionListener(this, 0))

        binding.privacyButton.setOnClickListener(MenuClickListener(this, 0))

        binding.userAgreementButton.setOnClickListener(MultiActionClickListener(0, this))

        binding.contactButton.setOnClickListener(MineActionListener(this, 1))

        binding.aboutButton.setOnClickListener(MenuClickListener(this, 1))
    }
}
