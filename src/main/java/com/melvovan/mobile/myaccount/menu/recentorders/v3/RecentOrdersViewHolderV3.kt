/*
 * Holds the binding for one recent-order list row and caches its child views as fields, so an
 * adapter can fill a row without going back through the binding each time.
 */
package com.melvovan.mobile.myaccount.menu.recentorders.v3

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.myaccount.databinding.LayoutItemRecentOrderV3Binding

class RecentOrdersViewHolderV3(val binding: LayoutItemRecentOrderV3Binding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each field is read once, at construction, from the same binding whose root backs this
     * holder.
     */
    val ivIcon: ImageView = binding.ivIcon
    val tvOrderStatusDisplay: TextView = binding.tvOrderStatusDisplay
    val tvDate: TextView = binding.tvDate
    val tvDes: TextView = binding.tvDes
    val llButtonContainer: LinearLayout = binding.llButtonContainer
    val iv1: ImageView =  binding.iv1
    val iv2: ImageView =  binding.iv2
    val flContainer: FrameLayout =  binding.flContainer
    val iv4: ImageView =  binding.iv4
    val tv4: TextView =  binding.tv4

}
