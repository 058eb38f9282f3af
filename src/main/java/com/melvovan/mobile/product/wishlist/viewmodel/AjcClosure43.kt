/*
 * Passes six stored state values to the static getFavoriteItemsById_aroundBody42, ignores anything
 * it returns, and gives null back to the caller of run.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getFavoriteItemsById.
public class `WishListViewModel$AjcClosure43`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slots 0 to 4 hold the view model, a String and three Ints, and slot 5 holds the JoinPoint. A
   * non-null slot of the wrong type throws ClassCastException at its cast.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var param2: Any? = this.state[2]

    var param3: Any? = this.state[3]

    var param4: Any? = this.state[4]

    var joinPoint: Any? = this.state[5]
    WishListViewModel.getFavoriteItemsById_aroundBody42(instance as WishListViewModel?,
        param1 as String?, param2 as Int?,
        param3 as Int?, param4 as Int?, joinPoint as JoinPoint?)
    return null
  }
}
