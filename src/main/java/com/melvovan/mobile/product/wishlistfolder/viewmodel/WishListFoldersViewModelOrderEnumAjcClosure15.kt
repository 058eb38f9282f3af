/*
 * Lets around advice resume the static $values helper through aroundBody14, returning whatever
 * that body yields.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$OrderEnum$AjcClosure15`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Slot 0 is the only slot used, and it must hold the JoinPoint.
    return WishListFoldersViewModel.OrderEnum.`$values_aroundBody14`(
        state[0] as JoinPoint
    )
  }
}
