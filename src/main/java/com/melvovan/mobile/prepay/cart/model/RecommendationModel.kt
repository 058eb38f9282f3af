package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.core.models.legacy.Product

/**
 * Every getter tolerates a null product by returning null, so callers must handle null for all
 * fields.
 */
class RecommendationModel(val product: Product?) : CartDataModel() {

    override fun getProductImage(): String? {
        return product?.productImageMobile
    }

    override fun getProductDes(): String? {
        return product?.name
    }

    override fun getProductRatingScore(): String? {
        return product?.rating?.toString()
    }

    /**
     * Always null here; no rounded rating is derived for recommendations.
     */
    override fun getProductRndRating(): String? {
        return null
    }

    override fun getProductRatingCount(): String? {
        return product?.ratingCount?.toString()
    }

    override fun getProductDiscountPrice(): String? {
        return product?.discountedPrice
    }

    override fun getProductListPrice(): String? {
        return product?.listPrice
    }

    override fun getProductId(): String? {
        return product?.productId
    }

    /**
     * Returns the whole product, which may be null.
     */
    override fun getGA4RawItem(): Any? {
        return product
    }
}
