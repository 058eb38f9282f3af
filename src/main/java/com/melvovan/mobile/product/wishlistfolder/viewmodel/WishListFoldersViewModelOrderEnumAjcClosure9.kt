/*
 * Lets around advice resume OrderEnum.valueOf through aroundBody8 with the stored name string.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$OrderEnum$AjcClosure9`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The name must sit in slot 0 and the join point in slot 1, or the casts throw.
    return WishListFoldersViewModel.OrderEnum.valueOf_aroundBody8(
        state[0] as String, state[1] as JoinPoint
    )
  }
}
