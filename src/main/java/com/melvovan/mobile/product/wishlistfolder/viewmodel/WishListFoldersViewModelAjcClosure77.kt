/*
 * Lets around advice resume the deleteFolder lambda ending in $5: run forwards the stored
 * Function1, argument and join point to aroundBody76.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure77`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Only the Function1 and JoinPoint casts are checked at runtime, and the argument in slot 1 is
    // passed as it is.
    WishListFoldersViewModel.`deleteFolder$lambda$5_aroundBody76`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
