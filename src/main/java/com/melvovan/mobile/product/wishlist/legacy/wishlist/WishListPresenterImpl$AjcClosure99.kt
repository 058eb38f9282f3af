/*
 * Second resume step for populateWishList$default. It uses the same seven-slot layout: presenter,
 * JSONArray, int, boolean, int, uncast object and join point, passed to
 * populateWishList$default_aroundBody98.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.json.JSONArray

class `WishListPresenterImpl$AjcClosure99`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.`populateWishList$default_aroundBody98`(
            state[0] as WishListPresenterImpl?, state[1] as JSONArray?,
            Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), Conversions.intValue(state[4]), state[5], state[6] as JoinPoint?
        )
        return null
    }
}
