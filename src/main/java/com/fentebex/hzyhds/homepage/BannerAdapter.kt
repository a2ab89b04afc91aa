/*
 * Supplies a fixed three-page banner for a ViewPager2. Each page index is its own view type with
 * its own layout, and a tap is passed back as the page index through a settable callback.
 */
package com.fentebex.hzyhds.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentebex.hzyhds.databinding.ItemBannerProblemBinding
import com.fentebex.hzyhds.databinding.ItemBannerToolboxBinding
import com.fentebex.hzyhds.databinding.ItemBannerTutorialBinding

/**
 * 轮播图适配器
 */
class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the host; while it is null, taps on a page do nothing.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = 3

    /**
     * Each of the three positions is its own type, so every page inflates its own layout;
     * getItemCount keeps positions within 0 to 2.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0
        1 -> 1
        2 -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> TutorialViewHolder(ItemBannerTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        1 -> ProblemViewHolder(ItemBannerProblemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        2 -> ToolboxViewHolder(ItemBannerToolboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> TutorialViewHolder(ItemBannerTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Only the click is bound because the layouts are static; the handler reports the position
     * captured at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }


    /**
     * The holders keep no reference to their binding, since nothing is updated after inflation.
     */
    class TutorialViewHolder(binding: ItemBannerTutorialBinding) : RecyclerView.ViewHolder(binding.root)
    class ProblemViewHolder(binding: ItemBannerProblemBinding) : RecyclerView.ViewHolder(binding.root)
    class ToolboxViewHolder(binding: ItemBannerToolboxBinding) : RecyclerView.ViewHolder(binding.root)
}
