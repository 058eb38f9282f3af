/*
 * Holds the views of one recent-transaction row, taken from the inflated binding, for the
 * recent-transactions adapter to fill in when it binds a row.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.RewardsRecentTransItemBinding

class RewardsRecentTransItemViewHolder(binding: RewardsRecentTransItemBinding) : RecyclerView.ViewHolder(binding.root) {

    val tvItemDate: AppCompatTextView = binding.itemDate

    val tvItemStatus: AppCompatTextView = binding.itemStatus
    /**
     * Status tooltip icon; the adapter makes every row show the same status description when it is
     * clicked.
     */
    val ivItemStatusTooltip: AppCompatImageView = binding.itemStatusTooltip

    val tvItemAmount: AppCompatTextView = binding.itemAmount

    val tvItemType: AppCompatTextView = binding.itemType
    /**
     * The adapter shows this icon only when the transaction has a non-blank reason, and clicking
     * it shows that reason.
     */
    val ivItemTypeTooltip: AppCompatImageView = binding.itemTypeTooltip
}
