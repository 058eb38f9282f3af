/*
 * Resumes an intercepted handleGetWishList. The presenter, JSONObject and join point come from
 * slots 0, 1 and 3. Slot 2 is unboxed to a primitive boolean with Conversions.booleanValue.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.json.JSONObject

class `WishListPresenterImpl$AjcClosure85`(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        WishListPresenterImpl.handleGetWishList_aroundBody84(state[0] as WishListPresenterImpl?, state[1] as JSONObject?, Conversions.booleanValue(state[2]), state[3] as JoinPoint?)
        return null
    }
}
