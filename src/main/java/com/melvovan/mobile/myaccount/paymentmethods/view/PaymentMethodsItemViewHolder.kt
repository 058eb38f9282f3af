/*
 * Holds one payment card row and caches the binding's views that the adapter sets on every bind.
 * binding stays public so the adapter can reach the tooltip, spacer and subscription detail views,
 * which have no field here.
 */
package com.melvovan.mobile.myaccount.paymentmethods.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.myaccount.databinding.PaymentMethodsItemBinding

class PaymentMethodsItemViewHolder(val binding: PaymentMethodsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val llStatusContainer: LinearLayout = binding.llStatusContainer
    val ivPaymentLogo: ImageView = binding.ivPaymentLogo
    val tvCardName: TextView = binding.tvCardName
    val tvCardInfo: TextView = binding.tvCardInfo
    val tvCustomerName: TextView = binding.tvCustomerName
    val ivEdit: ImageView = binding.ivEdit
    val ivTrash: ImageView = binding.ivTrash
}
