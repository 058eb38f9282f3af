/*
 * Holds the rank, referral-count, image and badge views of one trend row, taken from its binding,
 * for TrendsItemAdapter to fill on bind.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ViewTrendsItemBinding

class TrendsItemViewHolder(binding: ViewTrendsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvRank = binding.tvRank
    val tvReferralCount = binding.tvReferralCount
    val ivItem = binding.ivItem
    val flReferralRank = binding.flReferralRank
}
