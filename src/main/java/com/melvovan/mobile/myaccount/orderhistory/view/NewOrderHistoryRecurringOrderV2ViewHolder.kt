/*
 * Stores the recurring-order V2 row views from NewItemRecurringOrderV2Binding at construction.
 * Besides the fixed icon and text views, it exposes two LinearLayoutCompat containers that hold
 * child views.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.myaccount.databinding.NewItemRecurringOrderV2Binding

class NewOrderHistoryRecurringOrderV2ViewHolder(binding: NewItemRecurringOrderV2Binding) :
    AbsOrderHistoryViewHolder(binding.root) {

    /**
     * Here root and itemView both come from binding.root, so they are the same view.
     */
    val root: ConstraintLayout = binding.root
    val ivIcon: ImageView = binding.ivIcon
    val tvTitle: TextView = binding.tvTitle
    val tvOrderDate: TextView = binding.tvOrderDate
    val llProdContainer: LinearLayoutCompat = binding.llProdContainer
    val llButtonContainer: LinearLayoutCompat = binding.llButtonContainer
    val tvDes: CustomTextView = binding.tvDes
}
