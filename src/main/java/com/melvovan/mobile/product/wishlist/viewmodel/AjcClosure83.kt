package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getFavoriteItemsById lambda.
public class `WishListViewModel$AjcClosure83`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot order is Function1, argument, join point. The argument is forwarded without a cast, so
   * type errors surface only inside the body.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getFavoriteItemsById$lambda$4_aroundBody82`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Returns null, because the lambda's value is dropped.
    return null
  }
}
