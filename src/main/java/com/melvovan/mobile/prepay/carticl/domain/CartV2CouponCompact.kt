/*
 * Wraps an optional CartV3 and overrides equality, hashing and text form so that an exception
 * raised while comparing, hashing or printing the cart is reported to HandleExceptionUtils under
 * "Checkout" and replaced by a fallback value instead of escaping.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartV3

/**
 * CartV3 를 감싸는 래퍼 클래스
 */
data class CartV2CouponCompact(
    val cart: CartV3?
)
{
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            try {
                if (other !is CartV2CouponCompact) {
                    false
                } else {
                    // Two wrappers with null carts compare equal.
                    this.cart == other.cart
                }
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("equals", exception, "Checkout")
                false
            }
        }
    }

    override fun hashCode(): Int {
        return try {
            // A null cart hashes to 0.
            cart.hashCode()
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("hashCode", exception, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "CartV2CouponCompact(cart=$cart)"
        }catch (exception: Exception){
            // On failure, an empty string is returned.
            HandleExceptionUtils.handleException("toString", exception, "Checkout")
            ""
        }
    }
}
