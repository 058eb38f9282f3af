/*
 * Second resume step for populateWishList. It passes the presenter, JSONArray, an int from slot 2,
 * a boolean from slot 3 and the join point from slot 4 to populateWishList_aroundBody94.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.json.JSONArray

class `WishListPresenterImpl$AjcClosure95`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.populateWishList_aroundBody94(state[0] as WishListPresenterImpl?, state[1] as JSONArray?, Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), state[4] as JoinPoint?)
        return null
    }
}
