/*
 * View holder for the list header, built only from the binding's root view, which
 * RecyclerView.ViewHolder stores.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.databinding.SubscriptionListHeaderBinding

class SubscriptionListHeaderViewHolder(binding: SubscriptionListHeaderBinding) : RecyclerView.ViewHolder(binding.root)
