/*
 * Returns the result of the static getFavoriteItems_aroundBody6 directly, so the value reaches
 * whoever invoked run.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getFavoriteItems.
public class `WishListViewModel$AjcClosure7`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is the view model and slot 1 the JoinPoint. The args array passed to run is never read.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var joinPoint: Any? = this.state[1]
    return WishListViewModel.getFavoriteItems_aroundBody6(instance as WishListViewModel?,
        joinPoint as JoinPoint?)
  }
}
