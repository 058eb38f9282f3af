/*
 * Wraps one recent-order row binding as a RecyclerView view holder, reading each child view from
 * the binding once at construction and exposing them as public fields for an adapter to fill.
 */
package com.melvovan.mobile.myaccount.menu.recentorders.v2

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.LayoutItemRecentOrderRBinding

class RecentOrdersViewHolderR(val binding: LayoutItemRecentOrderRBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvOrderStatusDisplay: TextView = binding.tvOrderStatusDisplay
    val tvDate: TextView = binding.tvDate
    val llButtonContainer: LinearLayout = binding.llButtonContainer
    val iv1: ImageView = binding.iv1
    val iv2: ImageView = binding.iv2
    val flContainer: FrameLayout = binding.flContainer
    val iv4: ImageView = binding.iv4
    val tv4: TextView = binding.tv4
}
