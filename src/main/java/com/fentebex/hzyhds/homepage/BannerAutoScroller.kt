/*
 * Runnable that moves the home pager forward one page with animation, then reposts itself on the
 * fragment's handler so it repeats every 3000 ms.
 */
package com.fentebex.hzyhds.homepage

class BannerAutoScroller(
    private val fragment: HomePageFragment
) : Runnable {

    override fun run() {
        // The modulo wraps the last page back to the first: with 4 items, page 3 becomes 0.
        val nextItem = (fragment.binding.pager.currentItem + 1) % fragment.bannerAdapter.getItemCount()

        fragment.binding.pager.setCurrentItem(nextItem, true)

        fragment.handler.postDelayed(this, 3000L)
    }
}
