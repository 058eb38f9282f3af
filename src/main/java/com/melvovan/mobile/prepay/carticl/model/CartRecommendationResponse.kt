/*
 * Models a cart recommendation result as two optional product lists, each product carrying price,
 * discount, rating, image, flag and review details; every field defaults to null except
 * Product.type.
 */
package com.melvovan.mobile.prepay.carticl.model

/**
 * Either list may be null or empty, so readers have to handle both cases.
 */
data class CartRecommendationResponse(
    val buyItAgainItems: List<Product>? = null,
    val recommendForYouItems: List<Product>? = null
) {
    data class Product(
        val productId: Int? = null,
        val discountType: Int? = null,
        val discountDisplayType: Int? = null,
        val listPrice: String? = null,
        val discountPrice: String? = null,
        val percentage: Int? = null,
        val isInCartDiscount: Boolean? = null,
        val discountMessage: String? = null,
        val displayName: String? = null,
        val rating: Double? = null,
        val ratingCount: Int? = null,
        val imageUrl: String? = null,
        val brandCode: String? = null,
        val partNumber: String? = null,
        val trendingMetric: String? = null,
        val productFlags: ProductFlag? = null,
        val topReview: TopReview? = null,
        val isFirst: Boolean? = null,
        val type: Int = 0
    ) {
        /**
         * Product.type defaults to 0, which equals BuyAgain, so a product built without a type
         * counts as a buy-again item.
         */
        companion object {
            const val BuyAgain = 0
            const val Recommended = 1
        }

        data class ProductFlag(
            val displayName: String? = null,
            val flag: Int? = null,
            val flagColor: String? = null,
            val fontColor: String? = null
        )


        /**
         * This productId is separate from the enclosing Product's productId, and nothing here
         * requires the two to match.
         */
        data class TopReview(
            val productId: Int? = null,
            val content: String? = null,
            val userName: String? = null,
            val profileImageUrl: String? = null,
            val url: String? = null
        )
    }
}
