/*
 * Supplies a CartProductInterface whose product string getters all return an empty string and
 * whose ga4RawItem returns the instance itself; the class and its overrides are open, so
 * subclasses may replace individual getters.
 */
package com.melvovan.mobile.prepay.cart.model

open class CartDataModel : CartProductInterface {
    /**
     * Getters have no backing fields.
     */
    override val productId: String get() {
        return ""
    }

    override val productImage: String get() {
        return ""
    }

    override val productDes: String get() {
        return ""
    }

    override val productRatingScore: String get() {
        return ""
    }

    override val productRndRating: String get() {
        return ""
    }

    override val productRatingCount: String get() {
        return ""
    }

    override val productDiscountPrice: String get() {
        return ""
    }

    override val productListPrice: String get() {
        return ""
    }

    /**
     * Returns the model object itself, not a separate raw item.
     */
    override val ga4RawItem: Any get() {
        return this
    }

}
