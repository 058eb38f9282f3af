package com.melvovan.mobile.product.plp.model

import com.melvovan.mobile.content.plp.model.Product

/** The result of wishlist. */
data class WishListResult(val products: List<Product>? = null)
