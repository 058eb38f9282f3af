package com.melvovan.mobile.prepay.checkout.orderreview.model.tax

/**
 * Data class that contains 2 [String], [title] and [content].
 */
data class PopupTitleAndContent(
    val title: String?,
    val content: String?,
)
