/*
 * Lets around advice resume the deleteFolder lambda ending in $6: run unpacks the Function1,
 * argument and join point for aroundBody80.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure81`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // A mismatch in slot 0 or slot 2 throws ClassCastException here instead of inside the lambda
    // body.
    WishListFoldersViewModel.`deleteFolder$lambda$6_aroundBody80`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
