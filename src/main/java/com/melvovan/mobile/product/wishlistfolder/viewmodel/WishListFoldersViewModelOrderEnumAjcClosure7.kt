/*
 * Lets around advice resume OrderEnum.values through aroundBody6, with the join point as its only
 * state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$OrderEnum$AjcClosure7`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The body's return value is passed straight back to proceed without conversion.
    return WishListFoldersViewModel.OrderEnum.values_aroundBody6(
        state[0] as JoinPoint
    )
  }
}
