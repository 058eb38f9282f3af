/*
 * Proceeds into onGetWishListRequest_aroundBody154 for AspectJ around advice, rebuilding the
 * presenter, int and JoinPoint arguments from the captured state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListPresenterImpl$AjcClosure155`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Throwable is declared for Java callers, and slot 1 is unboxed to an int with
     * Conversions.intValue before the call.
     */
    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.onGetWishListRequest_aroundBody154(state[0] as WishListPresenterImpl?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
      return null
    }
}
