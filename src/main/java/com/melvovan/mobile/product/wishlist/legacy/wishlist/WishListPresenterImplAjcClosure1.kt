/*
 * Lets AspectJ around advice proceed into setCurrentListShareable_aroundBody0 with the presenter
 * and JoinPoint held in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // The args parameter is ignored, and only the stored state is read.
      WishListPresenterImpl.setCurrentListShareable_aroundBody0(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      return null
    }
}
