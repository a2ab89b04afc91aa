/*
 * Click handler for the mine menu. Type 0 opens the privacy page in WebViewActivity, and any other
 * type starts AboutActivity from the fragment's context.
 */
package com.fentebex.hzyhds.mine

import android.content.Intent
import android.view.View

class MenuClickListener(
    private val fragment: MineFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                WebViewActivity.WebViewLauncher.start(fragment.requireContext(), "https://oss.app.example/privacy.html")
            }

            else -> {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val context = fragment.requireContext()

                context.startActivity(Intent(context, AboutActivity::class.java))
            }
        }
    }
}
