package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getNextPage lambda.
public class `WishListViewModel$AjcClosure73`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The state holds a Function1, an untyped argument, and the join point. Only the function slot
   * and the join point are type-checked by casts.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getNextPage$lambda$2$lambda$1_aroundBody72`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    // Always null, regardless of what the lambda returns.
    return null
  }
}
