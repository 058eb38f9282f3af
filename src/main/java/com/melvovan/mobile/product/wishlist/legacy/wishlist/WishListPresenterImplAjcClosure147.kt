/*
 * Proceeds into refreshWishList_aroundBody146 for AspectJ around advice, reading the presenter
 * from state slot 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure147`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.refreshWishList_aroundBody146(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      // Returns null because the body has no result.
      return null
    }
}
