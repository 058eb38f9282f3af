/*
 * Lets around advice resume the getNextPage lambda ending in $2 through aroundBody70, with the
 * Function1 in slot 0.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure71`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Slot 1 goes through uncast, and slot 2 must hold the JoinPoint or the cast throws.
    WishListFoldersViewModel.`getNextPage$lambda$4$lambda$2_aroundBody70`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
