/*
 * Wraps an inflated sub-item binding in a RecyclerView holder and exposes its views through
 * read-only getters, so binding code can style a row without touching the binding itself.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.myaccount.databinding.NewOrderHistorySubItemBinding

class NewOrderSubItemViewHolder(
    private val binding: NewOrderHistorySubItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val root get() = binding.root
    val ivIcon get() = binding.ivIcon
    val tvOrderStatus get() = binding.tvOrderStatus
    val tvSubStatus get() = binding.tvSubStatus
    val tvDeliveryDate get() = binding.tvDeliveryDate
    val ndmMultiHoldMessage get() = binding.ndmMultiHoldMessage
    val ndmDelayMessage get() = binding.ndmDelayMessage
    /**
     * These three getters use names that differ from their binding fields.
     */
    val orderImageContainer get() = binding.oic
    val orderItemCTA get() = binding.noiCta
    val requireAttentionCTA get() = binding.noiRequireAttention
    val divider get() = binding.viewDivider
}
