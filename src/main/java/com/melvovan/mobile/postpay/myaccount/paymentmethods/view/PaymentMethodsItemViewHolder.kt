/*
 * Caches the views of one payment-method row from its PaymentMethodsItemBinding, so binding code
 * can set the status area, logo, card texts, customer name and edit and trash icons directly.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.databinding.PaymentMethodsItemBinding

class PaymentMethodsItemViewHolder(binding: PaymentMethodsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val llStatusContainer = binding.llStatusContainer
    val ivPaymentLogo = binding.ivPaymentLogo
    val tvCardName = binding.tvCardName
    val tvCardInfo = binding.tvCardInfo
    val tvCustomerName = binding.tvCustomerName
    val ivEdit = binding.ivEdit
    val ivTrash = binding.ivTrash
}
