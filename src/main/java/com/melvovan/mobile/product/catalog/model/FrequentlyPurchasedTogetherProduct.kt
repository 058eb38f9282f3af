/*
 * Defines an all-nullable product record for frequently-purchased-together data and an extension
 * that copies it into a RecommendedProduct. The conversion copies most fields directly. For
 * save-in-cart products, the list price values replace the discounted ones, and a missing part
 * number leaves the image URL unset.
 */
package com.melvovan.mobile.product.catalog.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.core.models.legacy.RecommendedProduct

/**
 * If any step throws, the error is reported and null is returned instead of a partly filled
 * object.
 */
fun FrequentlyPurchasedTogetherProduct.convertToRecommendedProduct(): RecommendedProduct? {
    try {
        // Save-in-cart products show their list price as the discounted price
        val isSaveInCart = this.discountDisplayType == DiscountDisplayType.SaveInCart.type
        val ret: RecommendedProduct = RecommendedProduct()
        val partNumber: String? = this.partNumber
        ret.setProductID(this.id)
        ret.setDisplayName(this.name)
        ret.setPartNumber(partNumber)
        ret.setBrandCode(this.brandCode)
        ret.setListPrice(this.listPrice)
        ret.setNumberOfRatings(this.ratingCount)
        ret.setAverageRating(this.rating)
        ret.setHidePrice(this.hidePrice)
        ret.setUrlName(this.url)
        ret.setPrimaryImageIndex(this.primaryImageIndex)
        ret.setDiscountType(this.discountType)

        // The formatted string and the numeric value switch together. For example, a save-in-cart
        // item with listPrice "20.00" and discountedPrice "15.00" ends up with "20.00" as its
        // discounted price.
        ret.setDiscountedPrice(if (isSaveInCart) this.listPrice else this.discountedPrice)
        ret.setDiscountedPriceValue(if (isSaveInCart) this.listPriceAmount else this.discountedPriceAmount)
        // A missing flag is stored as false.
        ret.setIsInCartDiscount(this.isInCartDiscount ?: false)

        // An image URL is built only when a part number exists. primaryImageIndex is passed even
        // if it is null.
        partNumber?.let {
            ret.setProductImageUrl(ImageUtil.assembleImageURLFromPartNumberAndIndex(it, this.primaryImageIndex))
        }
        return ret
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertToRecommendedProduct", e, "Product")
        return null
    }
}

data class FrequentlyPurchasedTogetherProduct(
    val id: Int? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val url: String? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val primaryImageIndex: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingURL: String? = null,
    val reviewUrl: String? = null,
    val listPrice: String? = null,
    val listPriceAmount: Double? = null,
    val discountedPrice: String? = null,
    val discountedPriceAmount: Double? = null,
    val hidePrice: Boolean? = null,
    val productFlag: String? = null,
    val discountType: Int? = null,
    val salesDiscountPercentage: Int? = null,
    val specialDealInfo: String? = null,
    val ratingStarsMap: List<Double>? = null,
    val isInGroup: Boolean? = null,
    val currencySymbol: String? = null,
    val isCurrencySymbolOnLeft: Boolean? = null,
    val isInCartDiscount: Boolean? = null,
    val discountDisplayType: Int? = null,
    var index: Int? = null,
) {
}
