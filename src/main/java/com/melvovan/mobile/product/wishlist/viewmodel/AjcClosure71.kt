package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getNextPage lambda.
public class `WishListViewModel$AjcClosure71`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is a Function1, slot 1 goes through uncast, and slot 2 is the join point. The args
   * parameter is ignored.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getNextPage$lambda$2$lambda$0_aroundBody70`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Returns null, since the lambda's result is not forwarded.
    return null
  }
}
