package com.melvovan.mobile.service.prepay.model

/**
 * What ProductService.addToCart adds: the products, the screen they are added from, whether the
 * intermediary (added-to-cart) page opens afterwards, and the tracking location.
 */
data class CatalogAddToCartModel @JvmOverloads constructor(
    val productList: List<AddToCartProduct>,
    val source: Module,
    val shouldOpenIntermediaryPage: Boolean = true,
    val locationDetail: String? = null
)
