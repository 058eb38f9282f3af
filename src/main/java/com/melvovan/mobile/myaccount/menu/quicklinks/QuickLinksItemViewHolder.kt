/*
 * Caches the quick-link cell's views from ViewQuickLinkItemBinding so onBindViewHolder reaches
 * them directly. These are the two first-line titles (one shown at a time), two secondary lines,
 * the icon, and the badge container with its count.
 */
package com.melvovan.mobile.myaccount.menu.quicklinks

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ViewQuickLinkItemBinding

class QuickLinksItemViewHolder(binding: ViewQuickLinkItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val tvTitleLine1: AppCompatTextView = binding.tvTitleLine1
    val tvTitleLine11: AppCompatTextView = binding.tvTitleLine11
    val tvTitleLine2: AppCompatTextView = binding.tvTitleLine2
    val tvTitleLine3: AppCompatTextView = binding.tvTitleLine3
    val tvMessageCount: AppCompatTextView = binding.tvMessageCount
    val rlMessageCount: RelativeLayout = binding.rlMessageCount
    val ivIcon: AppCompatImageView = binding.ivIcon
}
