package com.melvovan.mobile.product.pdp.compose

/**
 * Visibility and added state for the "Add to list" row.
 */
data class AddToList(
    val visible: Boolean = true,
    val added: Boolean
)
