package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getFavoriteItemsById lambda.
public class `WishListViewModel$AjcClosure81`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The state holds a Function1, an untyped argument, and the join point. A non-function in slot 0
   * throws ClassCastException.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getFavoriteItemsById$lambda$4_aroundBody80`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Always null; the lambda's result is not returned.
    return null
  }
}
