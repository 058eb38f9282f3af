/*
 * Uses the same two-slot layout as the aroundBody44 closure but routes to the static
 * getDefaultFavoriteItemHolder_aroundBody46, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getDefaultFavoriteItemHolder.
public class `WishListViewModel$AjcClosure47`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 holds the view model and slot 1 the JoinPoint. Null entries pass the nullable casts
   * unchanged.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var joinPoint: Any? = this.state[1]
    WishListViewModel.getDefaultFavoriteItemHolder_aroundBody46(instance as WishListViewModel?,
        joinPoint as JoinPoint?)
    return null
  }
}
