/*
 * Lets AspectJ around advice run handleEmptyFolder_aroundBody100 on the presenter stored in state
 * slot 0, passing the JoinPoint from slot 1.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.handleEmptyFolder_aroundBody100(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      // The wrapped call produces no value, so null goes back to the advice.
      return null
    }
}
