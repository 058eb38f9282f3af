/*
 * Wraps the recent-orders footer binding as a RecyclerView row, exposing its arrow image view read
 * once at construction.
 */
package com.melvovan.mobile.myaccount.menu.recentorders.v2

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.LayoutItemRecentOrderFooterRBinding

class FooterViewHolderR(val binding: LayoutItemRecentOrderFooterRBinding) : RecyclerView.ViewHolder(binding.root) {
    val ivArrow: ImageView = binding.ivArrow
}
