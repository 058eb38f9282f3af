/*
 * Brand entry whose fields are all nullable and default to null.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

data class BrandInfo(
    val brandCode: String? = null,
    val brandLogoUrl: String? = null,
    val id: Int? = null,
    val imageUrl: String? = null,
    val url: String? = null
)
