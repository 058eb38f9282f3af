/*
 * Forwards a stored function, one untyped value and the join point to the static
 * getFavoriteItemHolderByFolderId$lambda$7_aroundBody94, returning null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getFavoriteItemHolderByFolderId lambda.
public class `WishListViewModel$AjcClosure95`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The state holds function, value and JoinPoint in slots 0 to 2. Args is never read, and slot 1
   * reaches the body with no type check.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getFavoriteItemHolderByFolderId$lambda$7_aroundBody94`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    return null
  }
}
