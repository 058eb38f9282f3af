/*
 * Runs onCheckBoxClick_aroundBody134 for around advice, rebuilding its presenter, String, boolean
 * and JoinPoint arguments from four state slots.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListPresenterImpl$AjcClosure135`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // Slot 2 arrives boxed, so Conversions.booleanValue turns it back into a primitive boolean
      // before the call.
      WishListPresenterImpl.onCheckBoxClick_aroundBody134(state[0] as WishListPresenterImpl?, state[1] as String?, Conversions.booleanValue(state[2]), state[3] as JoinPoint?)
      return null
    }
}
