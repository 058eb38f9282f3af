/*
 * Outer resume step of the getMoreItems callback. It passes the callback, JSON page and join point
 * to invoke_aroundBody2, which opens the legacy-module interception. A null slot fails its
 * non-null cast.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

class `WishListPresenterImpl$getMoreItems$1$AjcClosure3`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `WishListPresenterImpl$getMoreItems$1`.invoke_aroundBody2(state[0] as `WishListPresenterImpl$getMoreItems$1`, state[1] as JSONObject, state[2] as JoinPoint)
        return null
    }
}
