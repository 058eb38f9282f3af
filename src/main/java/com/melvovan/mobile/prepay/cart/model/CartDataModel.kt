package com.melvovan.mobile.prepay.cart.model

/**
 * Every CartProductInterface getter here returns null, so callers must handle a product with no
 * id, image, description, rating, price or GA4 item.
 */
class CartDataModel : CartProductInterface {
    override fun getProductId(): String? {
        return null
    }

    override fun getProductImage(): String? {
        return null
    }

    override fun getProductDes(): String? {
        return null
    }

    override fun getProductRatingScore(): String? {
        return null
    }

    override fun getProductRndRating(): String? {
        return null
    }

    override fun getProductRatingCount(): String? {
        return null
    }

    override fun getProductDiscountPrice(): String? {
        return null
    }

    override fun getProductListPrice(): String? {
        return null
    }

    /**
     * Typed Any? so the GA4 item shape is left to callers.
     */
    override fun getGA4RawItem(): Any? {
        return null
    }

}
