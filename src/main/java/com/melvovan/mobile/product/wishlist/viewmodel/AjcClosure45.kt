/*
 * Sends the stored view model and join point to the static
 * getDefaultFavoriteItemHolder_aroundBody44. Run itself returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getDefaultFavoriteItemHolder.
public class `WishListViewModel$AjcClosure45`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is the view model and slot 1 the JoinPoint. The args parameter is not read.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var joinPoint: Any? = this.state[1]
    WishListViewModel.getDefaultFavoriteItemHolder_aroundBody44(instance as WishListViewModel?,
        joinPoint as JoinPoint?)
    return null
  }
}
