/*
 * Holds a toast's variation, text and visibility; the default timestamp means states built in
 * different milliseconds compare unequal despite identical fields.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common

import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation

data class ToastState(
    val type: ToastVariation = ToastError,
    val message: String = "",
    val isShow: Boolean = false,
    val timestamp: Long = System.currentTimeMillis()
)
