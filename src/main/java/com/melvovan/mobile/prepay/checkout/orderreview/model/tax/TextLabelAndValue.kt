/*
 * Pairs a text label with an optional value, plus an isDDU flag that defaults to false.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.tax

data class TextLabelAndValue(
    val label: String,
    val value: String?,
    val isDDU: Boolean = false
)
