/*
 * Holds one recommended product's display values for the wishlist, built from a RecommendationItem
 * with every null replaced by an empty string or zero.
 */
package com.melvovan.mobile.prepay.mylist.model

data class WishlistRecommendationItem(
    val pid: Int,
    val imageUrl: String,
    val des: String,
    val rating: Double,
    val ratingCount: String,
    val discountPrice: String,
    val listPrice: String,
    val discountType: Int,
    val discountMsg: String,
    val partNumber: String,
    val brandCode: String,
    val discountPriceAmount: Double
) {

    /**
     * RatingCount becomes text, so a null count gives "" rather than "0"; discountMsg is always
     * empty from this path.
     */
    constructor(item: RecommendationItem) : this(
        item.ID ?: 0,
        item.ProductImageMobile ?: "",
        item.Name ?: "",
        item.Rating ?: 0.0,
        item.RatingCount?.toString() ?: "",
        item.DiscountedPrice ?: "",
        item.ListPrice ?: "",
        item.DiscountType ?: 0,
        "",
        item.PartNumber ?: "",
        item.BrandCode ?: "",
        item.DiscountedPriceValue ?: 0.0
    )

}
