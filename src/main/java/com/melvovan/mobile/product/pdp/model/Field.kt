/*
 * One comparison row: its kind, optional attribute id and title.
 */
package com.melvovan.mobile.product.pdp.model

data class Field(
    val context: String? = null,
    val contextId: Int? = null,
    val displayName: String? = null
)
