/*
 * Holds one row of the order search list, with its binding, its checkbox and its filter label
 * cached from the inflated item layout.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ItemOrderSearchListBinding

class OrderSearchViewHolder(binding: ItemOrderSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding = binding

    var checkBox: CheckBox = binding.cb

    var tvFilter: TextView = binding.tvFilter
}
