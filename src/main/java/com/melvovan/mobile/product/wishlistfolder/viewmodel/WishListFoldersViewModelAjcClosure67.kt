/*
 * Lets around advice resume the second getInitialPage lambda through aroundBody66, using the same
 * three-slot state layout.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure67`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`getInitialPage$lambda$1_aroundBody66`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    // The lambda body is void here, so null is the only value handed back to proceed.
    return null
  }
}
