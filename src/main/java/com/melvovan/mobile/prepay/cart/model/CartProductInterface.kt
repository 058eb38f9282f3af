/*
 * Sets out a cart product row: its id, description, prices, image and rating values as strings,
 * plus an untyped raw item.
 */
package com.melvovan.mobile.prepay.cart.model

import android.graphics.Color

interface CartProductInterface {
    val productId: String
    val partNumber
        get(): String {
            return ""
        }
    val productDes: String
    val productListPrice: String
    /**
     * Defaults to Color.BLACK. Implementers may override this, as they may the other getters that
     * have bodies.
     */
    val productListPriceColor
        get():Int = Color.BLACK
    val productDiscountPrice: String
    val discountMessage
        get():String {
            return ""
        }
    val productImage: String
    val productRndRating: String
    val productRatingScore: String
    val productRatingCount: String
    val ga4RawItem:Any
}
