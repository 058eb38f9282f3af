/*
 * Lets around advice resume OrderEnum.valueOf with the stored name and returns the constant that
 * the body produces.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$OrderEnum$AjcClosure11`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Slot 0 holds the name string and slot 1 holds the join point.
    return WishListFoldersViewModel.OrderEnum.valueOf_aroundBody10(
        state[0] as String, state[1] as JoinPoint
    )
  }
}
