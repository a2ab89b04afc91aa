/*
 * Hosts the home page: an auto-scrolling three-page banner with dot indicators, plus buttons and
 * cards that carry the fragment and an index into click listeners. setupBanner wires the adapter,
 * builds one dot per page for BannerPageChangeCallback to update, and attaches those listeners.
 * handleQuickOptimizationEntry and handlePresetOptimizationEntry both go through showOptionDialog,
 * whose single dialog is kept in a shared field so that listeners can dismiss it. The scroll task
 * runs on a main-looper handler and is removed on pause and when the view is destroyed.
 */
package com.fentebex.hzyhds.homepage

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentebex.hzyhds.MainActivity
import com.fentebex.hzyhds.R
import com.fentebex.hzyhds.ad.SerialConfig
import com.fentebex.hzyhds.ad.getRewardAd
import com.fentebex.hzyhds.databinding.FragmentHomepageBinding
import com.fentebex.hzyhds.optimization.OptimizationConfigActivity
import com.fentebex.hzyhds.optimization.PresetOptimizationActivity
import com.fentebex.hzyhds.problem.CommonProblemActivity
import com.fentebex.hzyhds.tutorial.TutorialActivity
import com.csdn.roundview.RoundButton
import com.drake.engine.base.EngineFragment

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Filled by setupBanner in page order. BannerPageChangeCallback indexes it by page position,
     * so its size must match the adapter's item count.
     */
    val indicators = mutableListOf<View>()

    lateinit var bannerAdapter: BannerAdapter

    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Kept so the exact posted instance can be removed, because removeCallbacks matches by
     * reference.
     */
    private var autoScrollTask: BannerAutoScroller? = null

    /**
     * Null when no option dialog is open, because the dialog's dismiss listener resets it. Public
     * so that the click listeners can dismiss it.
     */
    var dialog: Dialog? = null


    override fun initData() {
        binding.refreshViews()
    }


    override fun initView() {
        setupBanner()

    }

    private fun setupBanner() {
        bannerAdapter = BannerAdapter()
        binding.pager.adapter = bannerAdapter
        // Page 0 opens the tutorial, page 1 the common-problem screen, and page 2 switches the
        // main screen to its second tab.
        bannerAdapter.onItemClickListener = { position ->
            when (position) {
                0 -> {
                    // 为 0 时直接进入，否则先播放激励视频广告
                    if (SerialConfig.adMode == 0) {
                        startActivity(Intent(requireContext(), TutorialActivity::class.java))
                    } else {
                        requireActivity().getRewardAd(callback = RewardTutorialCallback(this@HomePageFragment))
                    }
                }

                1 -> {
                    if (SerialConfig.adMode == 0) {
                        startActivity(Intent(requireContext(), CommonProblemActivity::class.java))
                    } else {
                        requireActivity().getRewardAd(callback = RewardProblemCallback(this@HomePageFragment))
                    }
                }

                2 -> {
                    // Works only when the host is MainActivity; otherwise the tap is ignored. The
                    // pager and the tab strip are both set so that they show the same tab.
                    val activity = activity
                    if (activity is MainActivity) {
                        activity.binding.viewPager.currentItem = 1
                        activity.binding.tabLayout.currentTab = 1
                    }
                }
            }
        }

        val indicatorContainer = binding.contentLayout
        // Cleared first so a repeated setup does not stack extra dots or leave stale views in the
        // list.
        indicatorContainer.removeAllViews()
        indicators.clear()
        for (i in 0 until bannerAdapter.itemCount) {
            val indicator = View(requireContext())
            // Dots are half the small icon size; for example, a 48 px dimension gives 24 px
            // squares, with 8 px margins on each side.
            val size = resources.getDimensionPixelSize(R.dimen.small_icon_size) / 2
            val lp = LinearLayout.LayoutParams(size, size)
            lp.setMargins(8, 0, 8, 0)
            indicator.layoutParams = lp
            // Dot 0 starts selected to match the pager's first page.
            indicator.setBackgroundResource(if (i == 0) R.drawable.indicator_selected else R.drawable.indicator_unselected)
            indicatorContainer.addView(indicator)
            indicators.add(indicator)
        }

        binding.pager.registerOnPageChangeCallback(BannerPageChangeCallback(this@HomePageFragment))

        autoScrollTask = BannerAutoScroller(this@HomePageFragment)
        handler.postDelayed(autoScrollTask!!, 3000)

        // BANNER_TAG + n is the index each listener switches on. For ShortcutClickListener, 0 to 3
        // pick a screen and title, and any other value acts as the dialog's decline button.
        binding.primaryButton.setOnClickListener(ShortcutClickListener(this@HomePageFragment, BANNER_TAG))
        binding.tertiaryButton.setOnClickListener(QuickEntryClickListener(this@HomePageFragment, BANNER_TAG))
        binding.secondaryButton.setOnClickListener(HomeToolClickListener(this@HomePageFragment, BANNER_TAG))

        binding.sixthCard.setOnClickListener(ShortcutClickListener(this@HomePageFragment, BANNER_TAG + 1))
        binding.secondCard.setOnClickListener(QuickEntryClickListener(this@HomePageFragment, BANNER_TAG + 1))
        binding.fifthCard.setOnClickListener(HomeToolClickListener(this@HomePageFragment, BANNER_TAG + 1))

        binding.thirdCard.setOnClickListener(ShortcutClickListener(this@HomePageFragment, BANNER_TAG + 2))
        binding.firstCard.setOnClickListener(QuickEntryClickListener(this@HomePageFragment, BANNER_TAG + 2))
        binding.fourthCard.setOnClickListener(HomeToolClickListener(this@HomePageFragment, BANNER_TAG + 2))

        binding.quaternaryButton.setOnClickListener(ShortcutClickListener(this@HomePageFragment, BANNER_TAG + 3))
    }

    /**
     * Opens the option dialog and starts the quick-optimization screen only when Apply is pressed.
     * The title extra is added only when a title is given.
     */
    fun handleQuickOptimizationEntry(title: String?) {
        showOptionDialog {
            val intent = Intent(requireContext(), OptimizationConfigActivity::class.java)
            title?.let { intent.putExtra("extra_title", it) }
            startActivity(intent)
        }
    }

    /**
     * Follows the same flow, but opens the preset-optimization screen.
     */
    fun handlePresetOptimizationEntry(title: String?) {
        showOptionDialog {
            val intent = Intent(requireContext(), PresetOptimizationActivity::class.java)
            title?.let { intent.putExtra("extra_title", it) }
            startActivity(intent)
        }
    }

    fun showOptionDialog(onApplyClicked: () -> Unit) {
        // While a dialog is showing, a further call returns at once and its onApplyClicked is
        // dropped.
        dialog?.let {
            if (it.isShowing) return
        }

        // Skipped when the fragment is detached, since requireContext would throw.
        if (!isAdded) return

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_option, null)

        val applyButton = view.findViewById<RoundButton>(R.id.apply_button)
        val doNotApplyButton = view.findViewById<RoundButton>(R.id.do_not_apply_button)

        dialog = Dialog(requireContext(), R.style.Dialog).apply {
            setContentView(view)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // Width is 85% of the screen; for example, 1080 px gives 918 px. Height follows the
            // content.
            window?.setLayout(
                (resources.displayMetrics.widthPixels * 0.85f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            // Reset on every dismissal, whether by button, back press or outside touch, so the
            // next call builds a new dialog.
            setOnDismissListener {
                dialog = null
            }
        }

        applyButton.setOnClickListener {
            // The action runs first and the dialog is closed afterwards.
            onApplyClicked()
            dialog?.dismiss()
        }

        // Index 4 falls into ShortcutClickListener's else branch, which dismisses this dialog and
        // then shows the toast or a reward ad.
        doNotApplyButton.setOnClickListener(ShortcutClickListener(this, 4))

        dialog?.show()
    }

    override fun onPause() {
        super.onPause()
        autoScrollTask?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // A fresh task is posted on each resume, and onPause removes it again. The one setup
        // posted goes first, so only one task scrolls the banner.
        autoScrollTask?.let { handler.removeCallbacks(it) }
        autoScrollTask = BannerAutoScroller(this@HomePageFragment)
        handler.postDelayed(autoScrollTask!!, 3000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending scroll and closes any open dialog so that neither outlives the view.
        autoScrollTask?.let { handler.removeCallbacks(it) }
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private const val BANNER_TAG = 0
    }
}
