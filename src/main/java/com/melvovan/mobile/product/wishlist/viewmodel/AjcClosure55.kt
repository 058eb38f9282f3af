/*
 * Feeds the stored view model, a String and a list into the static
 * deleteProductFromWishList_aroundBody54. Whatever that returns is dropped in favour of null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of deleteProductFromWishList.
public class `WishListViewModel$AjcClosure55`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slots 0 to 3 are view model, String, List and JoinPoint. Args is ignored, and element types of
   * the list are not checked by the List<*> cast.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var param2: Any? = this.state[2]

    var joinPoint: Any? = this.state[3]
    WishListViewModel.deleteProductFromWishList_aroundBody54(instance as WishListViewModel?,
        param1 as String?, param2 as List<*>?, joinPoint as JoinPoint?)
    return null
  }
}
