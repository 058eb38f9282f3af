package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.databinding.PaymentMethodsHeaderBinding

/**
 * View holder for the header of the payment methods list.
 */
class PaymentMethodsHeaderViewHolder(binding: PaymentMethodsHeaderBinding)
    : RecyclerView.ViewHolder(binding.root)
