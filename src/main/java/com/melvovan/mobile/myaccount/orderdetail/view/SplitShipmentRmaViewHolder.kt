/*
 * Holds direct references to the views of one split-shipment return row, taken once from the
 * generated view binding so code that binds data can reach them without repeated lookups. Each
 * field points at one view from the inflated layout, including a nested RecyclerView for the
 * products and several status and detail text views. Nothing is bound here: the holder only stores
 * the views.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.myaccount.databinding.ItemOrderDetailSplitShipmentRmaBinding
import com.melvovan.mobile.myaccount.widget.DelayMessageView
import com.melvovan.mobile.myaccount.widget.NewDelayMessageSubStatusView
import com.melvovan.mobile.myaccount.widget.OrderImageContainer

/**
 * The binding is a plain constructor parameter, not a property, so each view is read once in the
 * initializers below and the binding itself is not kept.
 */
class SplitShipmentRmaViewHolder(binding: ItemOrderDetailSplitShipmentRmaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts as itemView, which is binding.root passed to the superclass; being a var, it can be
     * reassigned without changing itemView.
     */
    var root: View = itemView
    val orderStatus: CustomTextView = binding.orderedItemsStatusField
    val clStatus: ConstraintLayout = binding.clStatus
    val ivIcon: ImageView = binding.ivIcon
    val orderShowDetail2Button: CustomTextView = binding.orderedItemsShowDetails2Field
    val orderShowDetailIv: ImageView = binding.orderedItemsShowDetails2Iv
    val orderTracking: TextView = binding.tvSubOrderStatusTracking
    val productRecyclerView: RecyclerView = binding.orderItemsSectionOrderedItemsField

    val multiHoldMessage: NewDelayMessageSubStatusView = binding.ndmMultiHoldMessage
    val delayMessageView: DelayMessageView = binding.delayMessageView
    val subStatusView: TextView = binding.tvSubOrderStatus
    val tvRmaNumberTitle: TextView = binding.tvRmaNumberTitle
    val tvCancelViewDetail: CustomTextView = binding.tvCancelViewDetail
    val tvRmaViewDetail: CustomTextView = binding.tvRmaViewDetail
    val clRmaInfo: ConstraintLayout = binding.clRmaInfo
    val tvSplitShipment: TextView = binding.tvSplitShipment
    val viewDivider: View = binding.viewDivider
    val oic: OrderImageContainer = binding.oic
}
