package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel

/**
 * Adapts a nullable BuyItAgainModel to CartDataModel; every getter yields null when the model or
 * its product is absent, so callers must handle null for each field.
 */
data class BuyAgainModel(
    val buyItAgainModel: BuyItAgainModel?
) : CartDataModel() {
    override fun getProductImage(): String? {
        // An image URL is built only when partNumber has at least three characters and
        // primaryImageIndex is set; otherwise no URL is attempted.
        return if (
            buyItAgainModel?.product?.partNumber != null
            && (buyItAgainModel.product?.partNumber?.length ?: 0) >= 3
            && buyItAgainModel.product?.primaryImageIndex != null
        ) {
            UrlUtils.convertImageUrl(
                buyItAgainModel.product?.partNumber,
                buyItAgainModel.product?.primaryImageIndex
            )
        } else {
            null
        }
    }

    override fun getProductDes(): String? = buyItAgainModel?.product?.name

    override fun getProductRatingScore(): String? = buyItAgainModel?.product?.rating

    /**
     * This source supplies no rounded rating, so it is always null.
     */
    override fun getProductRndRating(): String? = null

    override fun getProductRatingCount(): String? = buyItAgainModel?.product?.ratingCount

    override fun getProductDiscountPrice(): String? = buyItAgainModel?.product?.discountedPrice

    override fun getProductListPrice(): String? = buyItAgainModel?.product?.listPrice

    override fun getProductId(): String? = buyItAgainModel?.product?.id

    /**
     * Returns the raw product object, or null, for analytics item mapping.
     */
    override fun getGA4RawItem(): Any? = buyItAgainModel?.product
}
