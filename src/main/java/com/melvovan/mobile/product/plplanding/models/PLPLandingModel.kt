package com.melvovan.mobile.product.plplanding.models

/**
 * The L1 category landing page: the category itself, its product lists and its banners, fetched
 * by three separate requests; the product lists and banners are null when their request failed.
 */
data class PLPLandingModel(
    val l1CategoryModel: L1CategoryModel? = null,
    val l1CategoryProductsModel: L1CategoryProductsModel? = null,
    val banners: Banners? = null
)
