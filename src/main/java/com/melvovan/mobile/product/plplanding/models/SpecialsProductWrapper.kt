/*
 * Adapts a nullable Product to NewHomeProductInterface so home-screen code can read it through the
 * interface getters. Each getter reads the product through safe calls, so a wrapper without a
 * product yields null everywhere except getSpecialDeal, which still builds an object. Id, rating
 * and rating count are turned into strings, while prices and the part number pass through
 * unchanged.
 */
package com.melvovan.mobile.product.plplanding.models

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel

data class SpecialsProductWrapper (
    val product: Product? = null
): NewHomeProductInterface {
    override fun getProductId(): String? {
        return product?.productId?.toString()
    }

    override fun getProductName(): String? {
        return product?.displayName
    }

    // An image URL is only built when the part number has at least three characters
    override fun getImageUrl(): String? {
        if ((product?.partNumber?.length ?: 0) >= 3) {
            product?.primaryImageIndex
            // A missing primaryImageIndex is passed as the text "null", because toString on a null
            // Int? gives that string.
            return UrlUtils.convertImageUrl(
                product?.partNumber,
                (
                    product?.primaryImageIndex
                    ).toString()
            )
        }
        return null
    }

    override fun getProductRating(): String? {
        return product?.rating?.toString()
    }

    override fun getProductRatingCount(): String? {
        return product?.ratingCount?.toString()
    }

    override fun getProductListPrice(): String? {
        return product?.listPrice
    }

    override fun getProductDiscountPrice(): String? {
        return product?.discountPrice
    }

    override fun getProductDiscountType(): Int? {
        return product?.discountType
    }

    override fun getProductPartNumber(): String? {
        return product?.partNumber
    }

    override fun getProductBrandsCode(): String? {
        return product?.brandCode
    }

    override fun getSpecialDeal(): com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo? {
        // A result is always built, even with no product or deal info. The claimed percentage is
        // widened from Int to Double, and both arguments are null when specialDealInfo is missing.
        return com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo (product?.specialDealInfo?.percentageClaimed?.toDouble(), product?.specialDealInfo?.isCompletelyClaimed)
    }

    override fun getSalesDiscountPercentage(): String? {
        return product?.discountPercentage
    }

    override fun getIsInCartDiscount(): Boolean? {
        return product?.isInCartDiscount
    }

    /**
     * This override and the next three return null whatever the product holds.
     */
    override fun getProductCategory(): String? {
        return null
    }

    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
        return null
    }

    override fun getItemVariant(): String? {
        return null
    }

    override fun getProductRndRating(): String? {
        return null
    }
}
