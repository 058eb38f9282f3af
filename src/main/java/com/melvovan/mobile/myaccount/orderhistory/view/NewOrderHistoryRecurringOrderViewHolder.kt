/*
 * Stores the recurring-order row views. Its content area is one OrderImageContainer from
 * binding.oic, not the V2 holder's LinearLayoutCompat containers.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.mobile.myaccount.databinding.NewItemRecurringOrderBinding
import com.melvovan.mobile.myaccount.widget.OrderImageContainer

class NewOrderHistoryRecurringOrderViewHolder(binding: NewItemRecurringOrderBinding) :
    AbsOrderHistoryViewHolder(binding.root) {

    val root: ConstraintLayout = binding.root
    val tvOrderDate: TextView = binding.tvOrderDate
    val orderImageContainer: OrderImageContainer = binding.oic
}
