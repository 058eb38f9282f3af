/*
 * Pairs a title with its tooltip text.
 */
package com.melvovan.mobile.prepay.compose.common

data class GeneralToolTipData(
    val title: String,
    val toolTip: String
)
