/*
 * Forwards a stored function, one untyped value and the join point to the static
 * getDefaultFavoriteItemHolder$lambda$5_aroundBody86 and returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getDefaultFavoriteItemHolder lambda.
public class `WishListViewModel$AjcClosure87`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 1 goes through uncast, so any value type reaches the body. Only slot 0's Function1 cast
   * and slot 2's JoinPoint cast can fail here.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getDefaultFavoriteItemHolder$lambda$5_aroundBody86`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    return null
  }
}
