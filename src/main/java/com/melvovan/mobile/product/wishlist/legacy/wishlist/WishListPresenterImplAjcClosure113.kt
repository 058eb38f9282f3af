/*
 * Lets AspectJ around advice proceed into chooseColorForSortAndFilterIcons_aroundBody112, with the
 * presenter and JoinPoint taken from the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure113`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      WishListPresenterImpl.chooseColorForSortAndFilterIcons_aroundBody112(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      // The wrapped body returns nothing, so run returns null.
      return null
    }
}
