/*
 * Lets AspectJ around advice proceed into populateWishList$default_aroundBody62: state holds the
 * presenter, a nullable JSONArray, a boxed int, a boxed flag, a second boxed int, an untyped
 * object passed through as is, and the JoinPoint at index 6.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure63`(values: Array<Any?>) : AroundClosure(values) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.`populateWishList$default_aroundBody62`(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as org.json.JSONArray?, Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), Conversions.intValue(state[4]), state[5], state[6] as JoinPoint)
        return null
    }
}
