/*
 * Lets around advice resume OrderEnum.values through aroundBody4 and returns the body's result
 * unchanged.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$OrderEnum$AjcClosure5`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // This is a static call with no arguments, so only the join point is stored.
    return WishListFoldersViewModel.OrderEnum.values_aroundBody4(
        state[0] as JoinPoint
    )
  }
}
