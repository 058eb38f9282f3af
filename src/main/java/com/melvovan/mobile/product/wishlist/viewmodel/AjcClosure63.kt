/*
 * Sends the stored view model, a String and a list to the static addProductToFolder_aroundBody62
 * and ignores its outcome, returning null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of addProductToFolder.
public class `WishListViewModel$AjcClosure63`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slots 0 to 3 are view model, String, List and JoinPoint. A non-null value of the wrong type in
   * any slot throws ClassCastException.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var param2: Any? = this.state[2]

    var joinPoint: Any? = this.state[3]
    WishListViewModel.addProductToFolder_aroundBody62(instance as WishListViewModel?,
        param1 as String?, param2 as List<*>?, joinPoint as JoinPoint?)
    return null
  }
}
