/*
 * Lets AspectJ around advice proceed into populateWishList_aroundBody60: state holds the
 * presenter, a nullable JSONArray, a boxed int and a boxed flag, both unboxed through Conversions,
 * and the JoinPoint at index 4; run returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure61`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.populateWishList_aroundBody60(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as org.json.JSONArray?, Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), state[4] as JoinPoint)
        return null
    }
}
