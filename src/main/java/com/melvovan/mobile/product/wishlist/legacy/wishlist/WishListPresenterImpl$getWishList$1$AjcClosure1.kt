/*
 * Resumes the getWishList callback's innermost step. It passes the callback, JSON object and join
 * point from slots 0 to 2 to invoke_aroundBody0; null slots fail the non-null casts.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

class `WishListPresenterImpl$getWishList$1$AjcClosure1`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `WishListPresenterImpl$getWishList$1`.invoke_aroundBody0(state[0] as `WishListPresenterImpl$getWishList$1`, state[1] as JSONObject, state[2] as JoinPoint)
        return null
    }
}
