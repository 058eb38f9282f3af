/*
 * Lets around advice proceed into onGetWishListRequest_aroundBody152. The state holds the
 * presenter, a boxed int and the JoinPoint in slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListPresenterImpl$AjcClosure153`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // Conversions.intValue unboxes slot 1 into the primitive int the body takes.
      WishListPresenterImpl.onGetWishListRequest_aroundBody152(state[0] as WishListPresenterImpl?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
      return null
    }
}
