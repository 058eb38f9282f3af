/*
 * Unpacks the closure's stored state into the static addProductToFolder callback body and returns
 * null once that body finishes.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of the addProductToFolder callback.
public class `WishListViewModel$addProductToFolder$1$AjcClosure1`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * The args array is ignored. Slot 0 is the callback instance, slot 1 the ResponseBody and slot 2
   * the JoinPoint, so the state must hold at least three entries.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var param1: Any? = this.state[1]

    var joinPoint: Any? = this.state[2]
    `WishListViewModel$addProductToFolder$1`.invoke_aroundBody0(instance as `WishListViewModel$addProductToFolder$1`?,
        param1 as ResponseBody?, joinPoint as JoinPoint?)
    return null
  }
}
