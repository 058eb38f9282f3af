/*
 * Forwards a stored function, one untyped value and the join point to the static
 * getFavoriteItemHolderByFolderId$lambda$7_aroundBody92 and returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of a getFavoriteItemHolderByFolderId lambda.
public class `WishListViewModel$AjcClosure93`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is cast to Function1 without checking its type arguments, slot 1 is left uncast and
   * slot 2 is the JoinPoint.
   */
  public override fun run(args: Array<Any?>): Any? {
    var function: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    WishListViewModel.`getFavoriteItemHolderByFolderId$lambda$7_aroundBody92`(function as Function1<*, *>?,
        param1, joinPoint as JoinPoint?)
    return null
  }
}
