/*
 * Passes the stored view model, two Strings and a list to the static
 * moveProductToFolder_aroundBody58, returning null once it completes.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of moveProductToFolder.
public class `WishListViewModel$AjcClosure59`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slots 0 to 4 hold view model, String, String, List and JoinPoint. The two String slots are
   * indistinguishable to the casts, so their order must be kept by whoever builds the state.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var param2: Any? = this.state[2]

    var param3: Any? = this.state[3]

    var joinPoint: Any? = this.state[4]
    WishListViewModel.moveProductToFolder_aroundBody58(instance as WishListViewModel?,
        param1 as String?, param2 as String?, param3 as List<*>?,
        joinPoint as JoinPoint?)
    return null
  }
}
