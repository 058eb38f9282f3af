/*
 * Adapts a buy-it-again product record, plus an optional store string, to NewHomeProductInterface
 * so home-feed code can read it like other products. The product getters read from the nested
 * Product and return null when product itself is null. Several getters return fixed null values,
 * and the category is always empty, whatever the record holds.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

data class BuyItAgainModel(
    val product: Product? = null,
    val store: String? = null
): NewHomeProductInterface {

    /**
     * The Int id is turned into text, so 42 becomes "42", and a missing id or product gives null.
     */
    override fun getProductId(): String? = product?.id?.toString()
    override fun getProductName(): String? = product?.name
    // Image URL is built only when the part number has at least 3 characters and an image index is present
    override fun getImageUrl(): String? =
        product?.takeIf { it.partNumber != null && it.partNumber.length >= 3 && it.primaryImageIndex != null }
            ?.let { UrlUtils.convertImageUrl(it.partNumber!!, it.primaryImageIndex.toString()) }
    override fun getProductRating(): String? = product?.rating
    override fun getProductRatingCount(): String? = product?.ratingCount
    override fun getProductListPrice(): String? = product?.listPrice
    override fun getProductDiscountPrice(): String? = product?.discountedPrice
    override fun getProductDiscountType(): Int? = product?.discountType
    override fun getProductPartNumber(): String? = product?.partNumber
    /**
     * Always an empty string, never null, unlike the fixed-null getters below it.
     */
    override fun getProductCategory(): String? = ""
    override fun getProductRndRating(): String? = null
    override fun getProductBrandsCode(): String? = product?.brandCode
    override fun getSalesDiscountPercentage(): String? = null
    override fun getSpecialDeal(): SpecialDealInfo? = null
    /**
     * Null when product or its flag is missing, so callers must tell null apart from false.
     */
    override fun getIsInCartDiscount(): Boolean? = product?.isInCartDiscount
    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? = null
    override fun getItemVariant(): String? = null

    /**
     * Every field defaults to null, so a record with missing fields still builds.
     */
    data class Product(
        val brandCode: String? = null,
        val discountedPrice: String? = null,
        val discountType: Int? = null,
        val hidePrice: Boolean? = null,
        val id: Int? = null,
        val listPrice: String? = null,
        val name: String? = null,
        val partNumber: String? = null,
        val primaryImageIndex: Int? = null,
        val productFlags: String? = null,
        val rating: String? = null,
        val ratingCount: String? = null,
        val ratingUrl: String? = null,
        val reviewUrl: String? = null,
        val url: String? = null,
        val isInCartDiscount: Boolean? = null,
        val salesDiscountPercentage: Double? = null,
    )

}
