/*
 * Wraps the inflated header's root view as a holder; it binds no data.
 */
package com.melvovan.mobile.myaccount.paymentmethods.view

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.myaccount.databinding.PaymentMethodsHeaderBinding

class PaymentMethodsHeaderViewHolder(binding: PaymentMethodsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {}
