/*
 * Lets around advice proceed into handleEmptyWishList_aroundBody104, taking the presenter and
 * JoinPoint from the closure state rather than from run's args.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.handleEmptyWishList_aroundBody104(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      // The result is always null.
      return null
    }
}
