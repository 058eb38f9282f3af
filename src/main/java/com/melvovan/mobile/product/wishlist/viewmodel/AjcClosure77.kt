package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getFavoriteItemsById lambda.
public class `WishListViewModel$AjcClosure77`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The state order is Function1, an untyped argument, then join point. The argument slot is never
   * cast, so any value passes through.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getFavoriteItemsById$lambda$3_aroundBody76`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Always null, because the body's result is discarded.
    return null
  }
}
