/*
 * Lets around advice resume the first getInitialPage lambda through aroundBody62, which is a
 * separate body from the one closure 61 calls.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure63`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Slot 1 is passed on as an uncast Object, so only slots 0 and 2 are type-checked here.
    WishListFoldersViewModel.`getInitialPage$lambda$0_aroundBody62`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
