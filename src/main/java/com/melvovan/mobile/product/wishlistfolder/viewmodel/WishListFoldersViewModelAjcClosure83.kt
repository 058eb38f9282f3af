/*
 * Lets around advice resume the deleteFolder lambda ending in $6 through aroundBody82, with the
 * same three-slot layout as closure 81.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure83`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`deleteFolder$lambda$6_aroundBody82`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    // No value comes back from the body, so this closure returns null to proceed.
    return null
  }
}
