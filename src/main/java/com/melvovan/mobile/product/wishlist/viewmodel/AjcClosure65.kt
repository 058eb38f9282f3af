/*
 * Hands the stored view model, a String and the join point to the static
 * updateNextPageToken_aroundBody64, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of updateNextPageToken.
public class `WishListViewModel$AjcClosure65`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is the view model, slot 1 a String that may be null, and slot 2 the JoinPoint. The args
   * array is ignored.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.updateNextPageToken_aroundBody64(instance as WishListViewModel?,
        param1 as String?, joinPoint as JoinPoint?)
    return null
  }
}
