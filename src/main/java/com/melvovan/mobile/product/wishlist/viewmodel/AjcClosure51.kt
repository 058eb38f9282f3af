/*
 * Forwards the stored view model, a String and the join point to the static
 * getFavoriteItemHolderByFolderId_aroundBody50 and returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getFavoriteItemHolderByFolderId.
public class `WishListViewModel$AjcClosure51`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The state layout is view model, String, JoinPoint in slots 0 to 2. A shorter state array fails
   * with an index error before the call.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.getFavoriteItemHolderByFolderId_aroundBody50(instance as WishListViewModel?,
        param1 as String?, joinPoint as JoinPoint?)
    return null
  }
}
