/*
 * Bundles an optional OrderListItem subtype class with an optional message, a toast variation, a
 * top flag and an optional HandlePanel.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common

import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem

/**
 * toastType defaults to ToastError and isTop defaults to false, but isTop may also be null.
 */
data class ScrollState<T : OrderListItem>(
    val type: Class<T>? = null,
    val message: String? = null,
    val toastType: ToastVariation = ToastError,
    val isTop: Boolean? = false,
    val handlePanel: HandlePanel? = null,
)
