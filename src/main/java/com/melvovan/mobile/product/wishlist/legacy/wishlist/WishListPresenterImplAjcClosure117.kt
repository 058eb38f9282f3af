/*
 * Lets around advice proceed into onCopyClick_aroundBody116 with the presenter and JoinPoint kept
 * in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure117`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.onCopyClick_aroundBody116(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      // The result is always null.
      return null
    }
}
