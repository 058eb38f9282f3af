/*
 * One promise entry that pairs an icon URL with its text.
 */
package com.melvovan.android.compose.ui.product

data class PromiseCard(
    val iconUrl: String,
    val text: String,
)
