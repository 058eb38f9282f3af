/*
 * Hands the stored view model, a String and the join point to the static
 * getFavoriteItemHolderByFolderId_aroundBody48, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getFavoriteItemHolderByFolderId.
public class `WishListViewModel$AjcClosure49`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Reads slots 0, 1 and 2 as WishListViewModel, String and JoinPoint. Since args is ignored,
   * every argument comes from the state given at construction.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.getFavoriteItemHolderByFolderId_aroundBody48(instance as WishListViewModel?,
        param1 as String?, joinPoint as JoinPoint?)
    return null
  }
}
