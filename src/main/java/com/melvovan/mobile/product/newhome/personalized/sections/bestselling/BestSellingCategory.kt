/*
 * Holds one best-selling category's display name, numeric id and URL, all required.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

data class BestSellingCategory(
    val name: String,
    val id: Long,
    val url: String
)
