package com.melvovan.mobile.content.pdp.model

/**
 * Brand information of this product
 * @param name Brand name
 */
data class ProductBrandInfo (
	val cid: Int? = null,
	val name: String? = null
)
