package com.melvovan.mobile.prepay.api.response

import com.melvovan.mobile.prepay.cart.model.CartProductInterface

/**
 * Wraps this Product as a CartProductInterface; the returned object reads the Product's fields on
 * each call, so later field changes show through.
 */
fun Product.convert(): CartProductInterface? {
    try {
        return object : CartProductInterface {
            /**
             * Product carries no description here, so this is always the empty string.
             */
            override fun getProductDes(): String {
                return ""
            }

            override fun getProductDiscountPrice(): String? {
                try {
                    return discountPrice
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout")
                }

                return null
            }

            override fun getProductId(): String? {
                try {
                    // Numeric fields are turned to text; a null source stays null rather than
                    // becoming the string "null".
                    return productId?.toString()
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductId", e, "Checkout")
                }
                return null
            }

            override fun getProductImage(): String? {
                try {
                    return imageUrl
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
                }
                return null
            }

            override fun getProductListPrice(): String? {
                try {
                    return listPrice
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout")
                }
                return null
            }

            override fun getProductRatingCount(): String? {
                try {
                    return ratingCount?.toString()
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout")
                }
                return null
            }

            override fun getProductRatingScore(): String? {
                try {
                    return rating?.toString()
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout")
                }
                return null
            }

            /**
             * Same value as getProductRatingScore, so both getters always agree.
             */
            override fun getProductRndRating(): String? {
                try {
                    return getProductRatingScore()
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout")
                }
                return null
            }

            /**
             * Returns the wrapper object itself, not the underlying Product.
             */
            override fun getGA4RawItem(): Any {
                return this
            }
        }
    } catch (e: java.lang.Exception) {
        // Object creation does not read any field, so this null return is reached only if
        // construction throws.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("convert", e, "Checkout")
    }
    return null
}
