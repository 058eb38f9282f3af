/*
 * Forwards a stored function, one untyped value and the join point to the static
 * getDefaultFavoriteItemHolder$lambda$5_aroundBody84, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getDefaultFavoriteItemHolder lambda.
public class `WishListViewModel$AjcClosure85`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is cast to a Function1 of unchecked types, slot 1 is passed without any cast, and slot
   * 2 must be a JoinPoint or null.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getDefaultFavoriteItemHolder$lambda$5_aroundBody84`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    return null
  }
}
