/*
 * Lets around advice resume the createFolder lambda ending in $8: run unpacks the Function1,
 * argument and join point for aroundBody88.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure89`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Slot 1 is passed on uncast, while slots 0 and 2 must hold a Function1 and a JoinPoint.
    WishListFoldersViewModel.`createFolder$lambda$8_aroundBody88`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
