/*
 * Lets around advice proceed into onMoveClick_aroundBody120, reading the presenter and JoinPoint
 * from the captured state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListPresenterImpl$AjcClosure121`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // Wrong types in slot 0 or slot 1 make these casts throw, while nulls pass through.
      WishListPresenterImpl.onMoveClick_aroundBody120(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?)
      return null
    }
}
