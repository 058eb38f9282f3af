/*
 * Lets AspectJ around advice proceed into handleGetWishList$default_aroundBody58: state holds the
 * presenter, a nullable JSONObject, a boxed flag and a boxed int, both unboxed by Conversions, an
 * untyped object passed through as is, and the JoinPoint at index 5.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure59`(values: Array<Any?>) : AroundClosure(values) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.`handleGetWishList$default_aroundBody58`(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as org.json.JSONObject?, Conversions.booleanValue(state[2]), Conversions.intValue(state[3]), state[4], state[5] as JoinPoint)
        return null
    }
}
