/*
 * Holds only a non-null search keyword string.
 */
package com.melvovan.mobile.product.plp.compose.model

data class EmptySearchBlogResult(
    val keyword:String
)
