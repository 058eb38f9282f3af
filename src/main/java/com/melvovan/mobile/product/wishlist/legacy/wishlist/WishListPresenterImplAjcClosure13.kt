/*
 * Lets around advice proceed into isEditMode_aroundBody12 and hands back its boolean result boxed,
 * because run must return an object.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListPresenterImpl$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override public fun run(args: Array<Any?>): Any? {
      val state = state
      // Conversions.booleanObject turns the primitive into a Boolean so the advice can return it
      // as Any?.
      return Conversions.booleanObject(WishListPresenterImpl.isEditMode_aroundBody12(state[0] as WishListPresenterImpl?, state[1] as JoinPoint?))
    }
}
