package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getFavoriteItemsById lambda.
public class `WishListViewModel$AjcClosure79`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is a Function1, slot 1 an uncast argument, and slot 2 the join point. The args array
   * passed to run is unused.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getFavoriteItemsById$lambda$3_aroundBody78`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Returns null irrespective of the lambda's outcome.
    return null
  }
}
