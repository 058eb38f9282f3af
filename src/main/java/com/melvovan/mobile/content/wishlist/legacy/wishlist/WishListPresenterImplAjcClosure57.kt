/*
 * Lets AspectJ around advice proceed into handleGetWishList_aroundBody56: state holds the
 * presenter, a nullable JSONObject, a boxed flag unboxed by Conversions.booleanValue, and the
 * JoinPoint at indices 0 to 3; thrown errors propagate, otherwise null is returned.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure57`(values: Array<Any?>) : AroundClosure(values) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.handleGetWishList_aroundBody56(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as org.json.JSONObject?, Conversions.booleanValue(state[2]), state[3] as JoinPoint)
        return null
    }
}
