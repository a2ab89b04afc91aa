/*
 * Runs the preset optimization screen: it reads a title and an optional game package from the
 * intent and wires its buttons and switches to mode-numbered listeners. It offers a folder picker
 * whose chosen tree URI is saved to the same optimization_prefs key that ButtonClickListener
 * checks before its launch flow. findGamePackage maps a free-text game name to a keyword group,
 * then returns the first launchable installed app whose label matches that group.
 */
package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.R
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.fentebex.hzyhds.databinding.ActivityPresetOptimizationBinding
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.a_2

/**
 * 预设优化 Activity
 */
class PresetOptimizationActivity : EngineActivity<ActivityPresetOptimizationBinding>(R.layout.activity_preset_optimization) {

    companion object {
        const val defaultMode = 0
    }

    var gamePackage: String? = null // 游戏包名

    // 文件夹选择启动器
    val folderPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { uri ->
        if (uri != null) {
            // 保存文件夹路径
            val prefs = getSharedPreferences("optimization_prefs", Context.MODE_PRIVATE)
            // Stored as a string under key_folder_uri through the edit helper, which applies
            // asynchronously by default. A null URI, as when the picker is cancelled, saves
            // nothing and keeps the screen open.
            prefs.edit { putString("key_folder_uri", uri.toString()) }

            // 关闭当前界面
            finish()
        }
    }

    override fun initData() {
        // 获取传递过来的数据
        val gameName = intent.getStringExtra("extra_title")?.takeIf { it.isNotBlank() } ?: getString(2131755320)
        // Stays null when the intent has no extra_game_package extra.
        gamePackage = intent.getStringExtra("extra_game_package")

        // 设置标题
        binding.titleText.text = gameName
    }

    override fun initView() {
        // 设置状态栏
        a_2.b(this, ContextCompat.getColor(this, R.color.status_bar))
        a_2.a(this, true)

        // The int passed to each listener selects its behaviour: closeButton and launchButton
        // share PresetLaunchClickListener with modes 0 and 1, and the switches use
        // FeatureToggleListener modes 2, 3 and 4 and ModeToggleListener modes 2 and 3.
        binding.apply {
            // 主操作按钮
            closeButton.setOnClickListener(PresetLaunchClickListener(this@PresetOptimizationActivity, 0))
            applyButton.setOnClickListener(MultiActionClickListener(2, this@PresetOptimizationActivity))

            // 导航按钮
            folderButton.setOnClickListener(PresetNavClickListener(this@PresetOptimizationActivity, 0))
            launchButton.setOnClickListener(PresetLaunchClickListener(this@PresetOptimizationActivity, 1))

            // 功能设置开关
            firstSwitch.setOnCheckedChangeListener(FeatureToggleListener(2))
            secondSwitch.setOnCheckedChangeListener(FeatureToggleListener(2))

            thirdSwitch.setOnCheckedChangeListener(ModeToggleListener(2))

            fourthSwitch.setOnCheckedChangeListener(FeatureToggleListener(3))
            fifthSwitch.setOnCheckedChangeListener(FeatureToggleListener(3))

            sixthSwitch.setOnCheckedChangeListener(ModeToggleListener(3))

            seventhSwitch.setOnCheckedChangeListener(FeatureToggleListener(4))
            eighthSwitch.setOnCheckedChangeListener(FeatureToggleListener(4))
        }
    }

    /**
     * 查找游戏包名
     * 按关键词匹配游戏，并在已安装应用中查找可启动的包名
     */
    fun findGamePackage(gameName: String): String? {
        // The match runs the other way from launchGame: a group is chosen when the given name
        // contains one of its keywords, and groups are tried in the insertion order that mapOf
        // keeps. For example, "王者荣耀国服" contains "王者荣耀" and selects that group, while any name
        // containing "精英" stops at 和平精英 first.
        val keywordsByGame = mapOf(
            "和平精英" to listOf("和平精英", "PUBG", "pubg", "和平", "精英"),
            "蛋仔派对" to listOf("蛋仔派对", "蛋仔", "Eggy", "eggy"),
            "王者荣耀" to listOf("王者荣耀", "王者", "荣耀", "Honor", "honor", "Kings"),
            "原神" to listOf("原神", "Genshin", "genshin", "原神"),
            "使命召唤" to listOf("使命召唤", "Call of Duty", "callofduty"),
            "崩铁" to listOf("崩铁", "崩坏", "Star Rail", "starrail", "星穹铁道")
        )

        // 查找匹配的游戏
        val gameEntry = keywordsByGame.entries.firstOrNull { (_, keywords) ->
            keywords.any { gameName.contains(it, ignoreCase = true) }
        }

        if (gameEntry != null) {
            val keywords = gameEntry.value

            // 使用PackageManager查找已安装的应用
            try {
                val packages = packageManager.getInstalledPackages(0)

                for (packageInfo in packages) {
                    val appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
                    val packageName = packageInfo.packageName

                    // 检查应用名称是否匹配关键词
                    if (keywords.any { appName.contains(it, ignoreCase = true) }) {
                        // 验证应用是否可启动
                        val intent = packageManager.getLaunchIntentForPackage(packageName)
                        // A label match without a launch intent lets the scan continue with the
                        // next package.
                        if (intent != null) {
                            return packageName
                        }
                    }
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }

        // Reached when no keyword group matches, no launchable matching app is found, or the scan
        // threw an exception.
        return null
    }
}
