/*
 * Lets around advice resume OrderEnum.getIndex on the stored constant and boxes the int result,
 * because run must return an object.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersViewModel$OrderEnum$AjcClosure1`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // For example, an index of 2 is returned to proceed as Integer 2 instead of a primitive int.
    return Conversions.intObject(
        WishListFoldersViewModel.OrderEnum.getIndex_aroundBody0(
            state[0] as com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel.OrderEnum,
            state[1] as JoinPoint
        )
    )
  }
}
