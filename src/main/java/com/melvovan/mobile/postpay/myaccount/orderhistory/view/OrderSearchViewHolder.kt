/*
 * Holds one order search list row, caching its checkbox and filter text views from the view
 * binding for reuse when the row is rebound.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.databinding.ItemOrderSearchListBinding

class OrderSearchViewHolder(val binding: ItemOrderSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
    var checkBox: CheckBox
    var tvFilter: TextView

    init {
        checkBox = binding.cb
        tvFilter = binding.tvFilter
    }
}
