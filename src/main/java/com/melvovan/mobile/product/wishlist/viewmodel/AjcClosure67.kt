/*
 * Hands the stored view model, a String and the join point to the static
 * updateNextPageToken_aroundBody66 and returns null afterwards.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of updateNextPageToken.
public class `WishListViewModel$AjcClosure67`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The state holds view model, String and JoinPoint in slots 0 to 2. A null String passes its
   * nullable cast unchanged.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.updateNextPageToken_aroundBody66(instance as WishListViewModel?,
        param1 as String?, joinPoint as JoinPoint?)
    return null
  }
}
