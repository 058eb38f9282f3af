/*
 * Lets around advice resume OrderEnum.getIndex through aroundBody2, boxing the primitive int so
 * that run can return it.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersViewModel$OrderEnum$AjcClosure3`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Conversions.intObject wraps the int, so an index of 0 comes back to proceed as Integer 0.
    return Conversions.intObject(
        WishListFoldersViewModel.OrderEnum.getIndex_aroundBody2(
            state[0] as com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel.OrderEnum,
            state[1] as JoinPoint
        )
    )
  }
}
