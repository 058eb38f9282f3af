/*
 * Closure that unpacks the getMoreItems callback, its JSONObject and the JoinPoint from state, in
 * the order invoke stores them, then calls invoke_aroundBody0 and returns null to the aspect.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

class `WishListPresenterImpl$getMoreItems$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListPresenterImpl$getMoreItems$1`.invoke_aroundBody0(state[0] as `WishListPresenterImpl$getMoreItems$1`,
            state[1] as JSONObject, state[2] as JoinPoint)
        return null
    }
}
