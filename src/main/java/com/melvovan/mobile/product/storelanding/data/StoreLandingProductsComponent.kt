/*
 * Bundles a type string and query with nullable slots for carousel, wide-card, best-seller,
 * recommended and expert-pick payloads, each defaulting to null.
 */
package com.melvovan.mobile.product.storelanding.data

data class StoreLandingProductsComponent(
    val type: String? = null,
    val query: String? = null,
    val productCarousel: StoreLandingProducts? = null,
    val productCardWide: BeautySetsData? = null,
    val bestSellers: StoreLandingProducts? = null,
    val recommendedForYou: StoreLandingProducts? = null,
    val expertPicks: ExpertProductsData? = null,
)
