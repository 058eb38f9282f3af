/*
 * Lets around advice resume the enum's static $values helper through aroundBody12 and returns its
 * result unchanged.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$OrderEnum$AjcClosure13`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The method takes no receiver or arguments, so the state holds only the join point.
    return WishListFoldersViewModel.OrderEnum.`$values_aroundBody12`(
        state[0] as JoinPoint
    )
  }
}
