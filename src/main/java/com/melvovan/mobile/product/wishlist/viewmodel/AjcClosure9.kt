/*
 * Returns whatever the static getDefaultFolderLiveData_aroundBody8 produces, passing it straight
 * back to the caller of run.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of getDefaultFolderLiveData.
public class `WishListViewModel$AjcClosure9`(index: Array<out Any?>?) : AroundClosure(index) {

  /**
   * Slot 0 is the view model and slot 1 the JoinPoint. Args is unused, so the closure depends
   * entirely on its construction-time state.
   */
  public override fun run(args: Array<Any?>): Any? {
    var instance: Any? = this.state[0]

    var joinPoint: Any? = this.state[1]
    return WishListViewModel.getDefaultFolderLiveData_aroundBody8(instance as WishListViewModel?,
        joinPoint as JoinPoint?)
  }
}
