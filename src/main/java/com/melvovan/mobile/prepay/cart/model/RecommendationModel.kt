/*
 * Exposes a nullable Product through the CartDataModel properties, turning each value into display
 * text that falls back to an empty string when the product or the field is null.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.core.models.legacy.Product

class RecommendationModel(val product: Product?) : CartDataModel() {

    override val productImage: String get() {
        return product?.productImageMobile ?: ""
    }

    override val productDes: String get() {
        return product?.name ?: ""
    }

    override val productRatingScore: String get() {
        return product?.rating?.toString() ?: ""
    }

    /**
     * Always empty, even when a product is present.
     */
    override val productRndRating: String get() {
        return ""
    }

    override val productRatingCount: String get() {
        return product?.ratingCount?.toString() ?: ""
    }

    override val productDiscountPrice: String get() {
        return product?.discountedPrice ?: ""
    }

    override val productListPrice: String get() {
        return product?.listPrice ?: ""
    }

    override val productId: String get() {
        return product?.getProductId() ?: ""
    }

    /**
     * Falls back to this model itself when there is no product, so the value is never null.
     */
    override val ga4RawItem: Any get() {
        return product ?: this
    }
}
