/*
 * Unpacks the receiver, favorite items and join point saved in the closure's state and passes them
 * to AddListToCart1.invokeAroundBody0 when the advice proceeds.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartCallbackClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCart1.invokeAroundBody0(
            state[0] as AddListToCart1,
            state[1] as UgcFavoriteItems, state[2] as JoinPoint
        )
        // The wrapped call has no value to return, so run yields null.
        return null
    }
}
