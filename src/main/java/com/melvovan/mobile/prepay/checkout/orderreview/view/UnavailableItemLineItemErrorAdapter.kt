/*
 * Shows one unavailable item's errors in a nested list, reusing CheckoutErrorsAdapter but
 * inflating the checkout cart warning row layout for every error.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem

class UnavailableItemLineItemErrorAdapter(context: Context, errorList: List<CheckoutErrorItem>) :
    CheckoutErrorsAdapter(context, errorList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.checkoutcart_warning_item, parent, false)
        return ViewHolder(view)
    }
}
