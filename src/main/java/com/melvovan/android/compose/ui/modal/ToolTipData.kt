/*
 * Plain value holder grouping a tooltip's title, body text and action label.
 */
package com.melvovan.android.compose.ui.modal

data class ToolTipData(
    val title: String,
    val content: String,
    val actionText: String
)
