/*
 * Shows a list of recent reward transactions, one row per item, using
 * RewardsRecentTransItemViewHolder. The row count and each bind read the same mutable list.
 * setItems replaces that list's contents in place and then redraws every row. Binding fills in the
 * date, status, amount and type, adapts the colors for dark mode and attaches the tooltip click
 * handlers.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.showTooltip
import com.melvovan.mobile.myaccount.databinding.RewardsRecentTransItemBinding
import com.melvovan.mobile.myaccount.rewards.model.RecentTransaction
import com.melvovan.mobile.myaccount.util.DarkModeUtil

/**
 * When data is null the adapter shows zero rows and setItems does nothing, because there is no
 * list to fill.
 */
class RewardsRecentTransListAdapter(private val data: MutableList<RecentTransaction>?): RecyclerView.Adapter<RewardsRecentTransItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsRecentTransItemViewHolder {
        val item = RewardsRecentTransItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardsRecentTransItemViewHolder(item)
    }

    override fun onBindViewHolder(holder: RewardsRecentTransItemViewHolder, position: Int) {
        // An empty list binds nothing. Otherwise position must be inside the list, since
        // get(position) runs before runCatching.
        data?.takeIf { it.isNotEmpty()}?.get(position)?.apply {
            // Any exception while setting views is swallowed, so the row may stay partly bound and
            // keep values from a recycled item.
            runCatching {
                holder.tvItemDate.text = expireDate
                holder.tvItemStatus.apply {
                    text = status

                    // change color to support Dark mode
                    setTextColor(DarkModeUtil.textAdaptColor(context, statusColor))
                }
                holder.tvItemAmount.text = rewardsValue


                // Without a color the amount returns to the color it had from its layout.
                if (holder.tvItemAmount.tag == null) holder.tvItemAmount.tag = holder.tvItemAmount.textColors
                // Rows are recycled. On the first bind the tag saves the layout's ColorStateList,
                // so an item without a color can reset a color left over from an earlier item.
                rewardsValueColor?.let {
                    holder.tvItemAmount.run {
                        // change color to support Dark mode
                        setTextColor(DarkModeUtil.textAdaptColor(context, it))
                    }

                } ?: (holder.tvItemAmount.tag as? ColorStateList)?.let { holder.tvItemAmount.setTextColor(it) }

                // tooltip
                holder.ivItemStatusTooltip.setOnClickListener {
                    // The title is null and the text is the same for every row, whatever the item.
                    showTooltip(it.context, null, it.context.getString(R.string.ids_rewards_status_desc_content_app))
                }
                holder.tvItemType.text = rewardsType
                holder.ivItemTypeTooltip.run {
                    // A reason that is null, empty or only whitespace, such as "  ", hides the
                    // icon.
                    visibility = if (reason.isNullOrBlank()) View.GONE else View.VISIBLE
                    setOnClickListener {
                        showTooltip(it.context, null, reason)
                    }
                }
            }
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * A null argument clears the list. The list object itself is kept, because the adapter holds
     * it as a val.
     */
    fun setItems(recentTransactions: List<RecentTransaction>?) {
        data?.run {
            clear()
            addAll(recentTransactions.orEmpty())
            notifyDataSetChanged()
        }
    }

}
