/*
 * Stores the order row's views from NewOrderHistoryItemBinding once, at construction, so binding
 * code can use them without further lookups.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.NewOrderHistoryItemBinding

class NewOrderHistoryItemViewHolder(binding: NewOrderHistoryItemBinding) :
    AbsOrderHistoryViewHolder(binding.root) {

    /**
     * This is rootOrderItem, while the superclass's itemView comes from binding.root.
     */
    val root: ConstraintLayout = binding.rootOrderItem

    val tvOrderNumber: TextView = binding.tvOrderNumber

    val tvOrderDate: TextView = binding.tvOrderDate

    val recyclerView: RecyclerView = binding.recyclerView
}
