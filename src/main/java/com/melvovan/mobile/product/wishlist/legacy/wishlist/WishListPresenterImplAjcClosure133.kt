/*
 * Lets around advice proceed into onCheckBoxClick_aroundBody132. The state holds the presenter, a
 * String, a boxed boolean and the JoinPoint, in slots 0 to 3.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListPresenterImpl$AjcClosure133`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // Conversions.booleanValue unboxes slot 2 into the primitive boolean the body expects.
      WishListPresenterImpl.onCheckBoxClick_aroundBody132(state[0] as WishListPresenterImpl?, state[1] as String?, Conversions.booleanValue(state[2]), state[3] as JoinPoint?)
      return null
    }
}
