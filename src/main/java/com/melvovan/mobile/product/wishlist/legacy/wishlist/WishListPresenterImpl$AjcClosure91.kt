/*
 * Second resume step for handleGetWishList$default. It uses the same layout: presenter,
 * JSONObject, a boolean unboxed from slot 2, an int from slot 3, an uncast slot 4 and the join
 * point in slot 5.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.json.JSONObject

class `WishListPresenterImpl$AjcClosure91`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.`handleGetWishList$default_aroundBody90`(
            state[0] as WishListPresenterImpl?, state[1] as JSONObject?,
            Conversions.booleanValue(state[2]), Conversions.intValue(state[3]), state[4], state[5] as JoinPoint?
        )
        return null
    }
}
