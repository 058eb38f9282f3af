package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getNextPage lambda.
public class `WishListViewModel$AjcClosure69`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 holds a one-argument function rather than a view model. Slot 1 is passed uncast, and
   * slot 2 is the join point.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getNextPage$lambda$2$lambda$0_aroundBody68`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Always null; the lambda body's result is discarded.
    return null
  }
}
