/*
 * Innermost resume step of the getMoreItems callback. It unpacks the callback, JSON page and join
 * point and calls invoke_aroundBody0. Its non-null casts throw if any slot is null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

class `WishListPresenterImpl$getMoreItems$1$AjcClosure1`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `WishListPresenterImpl$getMoreItems$1`.invoke_aroundBody0(state[0] as `WishListPresenterImpl$getMoreItems$1`, state[1] as JSONObject, state[2] as JoinPoint)
        return null
    }
}
