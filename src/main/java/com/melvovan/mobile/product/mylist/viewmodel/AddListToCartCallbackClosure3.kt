/*
 * Casts the three saved state slots back to the AddListToCart1 receiver, favorite items and join
 * point. It forwards them to AddListToCart1.invokeAroundBody2 and ignores run's own argument
 * array.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartCallbackClosure3(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCart1.invokeAroundBody2(
            state[0] as AddListToCart1,
            state[1] as UgcFavoriteItems, state[2] as JoinPoint
        )
        return null
    }
}
