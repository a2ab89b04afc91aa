/*
 * Runs the game optimization config screen: it titles itself from the extra_title extra, wires its
 * switches, sliders and buttons to small mode-numbered listener objects, and launches a game by
 * name. The launch button leads, through ButtonClickListener and an optional reward ad, to
 * showLoadingDialog, which posts ConfigLoadTask after 1.5 seconds. Launching a game first tries
 * preset package names in order, then scans installed app labels for keywords, and shows a toast
 * if neither yields a launch intent.
 */
package com.fentebex.hzyhds.optimization

import com.fentebex.hzyhds.R
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fentebex.hzyhds.ad.AdCallback
import com.fentebex.hzyhds.databinding.ActivityOptimizationConfigBinding
import com.fentebex.hzyhds.sort.util.DialogUtils
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.a_2

/**
 * 优化配置 Activity
 */
class OptimizationConfigActivity : EngineActivity<ActivityOptimizationConfigBinding>(R.layout.activity_optimization_config) {

    /**
     * Both maps are keyed by the exact game name passed to launchGame, so a name absent from them
     * skips both lookups and goes straight to the failure toast. Package lists are tried in order;
     * for 原神, the plain package is preferred over its bili variant.
     */
    companion object {
        // 游戏包名映射
        private val PackagesByGame = mapOf(
            "和平精英" to listOf(
                "com.tencent.tmgp.pubgmhd",
                "com.tencent.tmgp.pubgm",
                "com.tencent.ig",
                "com.pubg.krmobile",
                "com.pubg.newstate"
            ),
            "蛋仔派对" to listOf(
                "com.netease.dwrg",
                "com.netease.dwrg.android"
            ),
            "王者荣耀" to listOf(
                "com.tencent.tmgp.sgame",
                "com.tencent.sgame"
            ),
            "原神" to listOf(
                "com.miHoYo.ys",
                "com.miHoYo.ys.bili",
                "com.miHoYo.GenshinImpact"
            ),
            "使命召唤" to listOf(
                "com.activision.callofduty.shooter",
                "com.activision.callofduty.warzone",
                "com.garena.game.codm"
            ),
            "崩铁" to listOf(
                "com.miHoYo.hkrpg",
                "com.miHoYo.hkrpg.bili",
                "com.HoYoverse.hkrpgoversea"
            )
        )

        // 备用匹配关键词映射
        private val KeywordsByGame = mapOf(
            "和平精英" to listOf("和平精英", "PUBG", "pubg", "和平", "精英"),
            "蛋仔派对" to listOf("蛋仔派对", "蛋仔", "Eggy", "eggy"),
            "王者荣耀" to listOf("王者荣耀", "王者", "荣耀", "Honor", "honor", "Kings"),
            "原神" to listOf("原神", "Genshin", "genshin", "原神"),
            "使命召唤" to listOf("使命召唤", "Call of Duty", "callofduty"),
            "崩铁" to listOf("崩铁", "崩坏", "Star Rail", "starrail", "星穹铁道")
        )
    }

    // 文件夹选择启动器
    val folderPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
        FolderPickResultCallback(0, this)
    )

    /**
     * A missing, empty or whitespace-only extra_title falls back to the default string resource.
     */
    override fun initData() {
        // 获取标题，为空时使用默认标题
        val gameName = intent.getStringExtra("extra_title")?.takeIf { it.isNotBlank() } ?: getString(2131755320)

        // 设置标题
        binding.titleText.text = gameName
    }

    /**
     * Listener objects are told apart by their int mode. The two ButtonClickListener instances
     * share a class, but 0 closes the screen while 1 runs the launch flow. cpuSwitch and
     * cleanSwitch pass 0 and 1 to BoostToggleListener to get different toast texts.
     */
    override fun initView() {
        // 设置状态栏
        a_2.b(this, ContextCompat.getColor(this, R.color.status_bar))
        a_2.a(this, true)

        binding.apply {
            iconStart.setOnClickListener(ButtonClickListener(this@OptimizationConfigActivity, 0))
            iconEnd.setOnClickListener(EndIconClickListener())

            folderButton.setOnClickListener(MultiActionClickListener(0, this@OptimizationConfigActivity))

            launchButton.setOnClickListener(ButtonClickListener(this@OptimizationConfigActivity, 1))

            touchSwitch.setOnCheckedChangeListener(FeatureToggleListener(0))
            frameSwitch.setOnCheckedChangeListener(FeatureToggleListener(0))

            batterySwitch.setOnCheckedChangeListener(ModeToggleListener(0))

            netSwitch.setOnCheckedChangeListener(FeatureToggleListener(1))
            animSwitch.setOnCheckedChangeListener(FeatureToggleListener(1))

            gpuSwitch.setOnCheckedChangeListener(ModeToggleListener(1))

            // 滑块设置
            speedSlider.addOnChangeListener(PrimarySliderListener(this@OptimizationConfigActivity))
            intensitySlider.addOnChangeListener(SecondarySliderListener(this@OptimizationConfigActivity))

            // 系统加速设置
            cpuSwitch.setOnCheckedChangeListener(BoostToggleListener(this@OptimizationConfigActivity, 0))
            memorySwitch.setOnCheckedChangeListener(SmartBoostToggleListener(this@OptimizationConfigActivity))
            boostSwitch.setOnCheckedChangeListener(GameModeToggleListener(this@OptimizationConfigActivity))
            cleanSwitch.setOnCheckedChangeListener(BoostToggleListener(this@OptimizationConfigActivity, 1))
        }
    }

    /**
     * 根据游戏名称启动游戏
     */
    fun launchGame(gameName: String) {
        // 首先尝试使用预设包名
        val packages = PackagesByGame[gameName] ?: emptyList()

        // Returns at the first preset package that has a launcher intent, so later entries are
        // checked only when earlier ones are not installed or not launchable.
        for (packageName in packages) {
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                startActivity(intent)
                return
            }
        }

        // 如果预设包名都找不到，使用关键词搜索
        var foundPackage: String? = null
        // Fallback scan by case-insensitive substring: an installed app labelled "PUBG MOBILE"
        // matches the keyword "pubg". The first launchable match, in the order
        // getInstalledPackages returns them, wins.
        val keywords = KeywordsByGame[gameName]
        if (keywords != null) {
            // Any exception during the scan is caught and ignored, leaving foundPackage null so
            // the method falls through to the failure toast.
            try {
                val installedPackages = packageManager.getInstalledPackages(0)

                for (packageInfo in installedPackages) {
                    val appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
                    val packageName = packageInfo.packageName

                    // 检查应用名称是否包含关键词且可启动
                    if (keywords.any { appName.contains(it, ignoreCase = true) } &&
                        packageManager.getLaunchIntentForPackage(packageName) != null
                    ) {
                        foundPackage = packageName
                        break
                    }
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }

        if (foundPackage != null) {
            // The intent is fetched again here; if it is now null, the method also ends in the
            // toast.
            val intent = packageManager.getLaunchIntentForPackage(foundPackage)
            if (intent != null) {
                startActivity(intent)
                return
            }
        }

        // 都无法启动时显示提示
        Toast.makeText(this, getString(2131755114), Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示加速状态提示
     */
    fun showBoostToast(@StringRes feature: Int, isEnabled: Boolean) {
        // The toast text is the feature string, a space, then the first status string when
        // isEnabled is true or the second when it is false.
        val status = if (isEnabled) getString(2131755117) else getString(2131755116)
        Toast.makeText(this, "${getString(feature)} $status", Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示加载对话框并在1.5秒后自动关闭
     */
    fun showLoadingDialog() {
        // 显示loading对话框
        val message = getString(2131755322)
        // The delayed task dismisses the dialog before showing the game picker. It runs after
        // 1500 ms whether or not the user has already left.
        val loadingDialog = DialogUtils.showLoadingDialog(this, message)

        // 1.5秒后关闭对话框并显示游戏选择弹窗
        Handler(Looper.getMainLooper()).postDelayed(ConfigLoadTask(0, loadingDialog, this), 1500)
    }

    // 广告播放完成后显示加载对话框
    class ShowLoadingAfterAdCallback(private val activity: OptimizationConfigActivity) : AdCallback {
        /**
         * Shows the loading dialog, which gives way to the game picker after 1.5 seconds.
         */
        override fun onSuccess() {
            activity.showLoadingDialog()
        }

        /**
         * A failed ad ends the flow here, so neither the loading dialog nor the game picker
         * appears.
         */
        override fun onFailure() {
        }
    }

    // 广告播放完成后选择文件夹
    class OpenFolderAfterAdCallback(private val activity: OptimizationConfigActivity) : AdCallback {
        /**
         * Passing null gives the document tree picker no starting folder; the chosen URI is
         * delivered to the FolderPickResultCallback registered with the launcher.
         */
        override fun onSuccess() {
            activity.folderPickerLauncher.launch(null)
        }

        override fun onFailure() {
        }
    }
}
