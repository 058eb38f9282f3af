/*
 * Keeps direct references to the five views of one popular-category row, taken once from the
 * inflated binding. PopularCategoryAdapter's typed onBindViewHolder can then set rank, name,
 * referral text, rank background and the share click without looking them up again.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.melvovan.mobile.myaccount.databinding.ViewPopularCategoryItemBinding

class PopularCategoryViewHolder(binding: ViewPopularCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvCategoryName: Chip = binding.tvCategoryName
    val tvRank: AppCompatTextView = binding.tvRank
    val tvReferralCount: AppCompatTextView = binding.tvReferralCount
    val flReferralRank: FrameLayout = binding.flReferralRank
    val ivShare: AppCompatImageView = binding.ivShare
}
