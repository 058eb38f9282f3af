/*
 * Feeds the stored view model, a String and a list into the static
 * deleteProductFromWishList_aroundBody52, returning null afterwards.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of deleteProductFromWishList.
public class `WishListViewModel$AjcClosure53`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The slot order is view model, String, List, JoinPoint. The List cast checks only that the
   * value is a List, so element types are not verified here.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var param2: Any? = this.state[2]

    var joinPoint: Any? = this.state[3]
    WishListViewModel.deleteProductFromWishList_aroundBody52(instance as WishListViewModel?,
        param1 as String?, param2 as List<*>?, joinPoint as JoinPoint?)
    return null
  }
}
