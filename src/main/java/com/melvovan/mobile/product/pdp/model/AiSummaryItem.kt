/*
 * Holds one summary entry's title and description, both nullable with no defaults.
 */
package com.melvovan.mobile.product.pdp.model

data class AiSummaryItem(
    val title: String?,
    val description: String?
)
