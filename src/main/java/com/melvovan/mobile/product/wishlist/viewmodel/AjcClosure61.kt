/*
 * Sends the stored view model, a String and a list to the static addProductToFolder_aroundBody60,
 * then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of addProductToFolder.
public class `WishListViewModel$AjcClosure61`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The layout is view model, String, List, JoinPoint. The args array is not consulted, and the
   * List<*> cast leaves element types unchecked.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var param2: Any? = this.state[2]

    var joinPoint: Any? = this.state[3]
    WishListViewModel.addProductToFolder_aroundBody60(instance as WishListViewModel?,
        param1 as String?, param2 as List<*>?, joinPoint as JoinPoint?)
    return null
  }
}
