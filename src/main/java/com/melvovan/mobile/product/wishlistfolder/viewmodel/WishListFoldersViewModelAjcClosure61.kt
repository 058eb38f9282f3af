/*
 * Lets around advice resume the first getInitialPage lambda: run hands the stored Function1, its
 * argument and the join point to aroundBody60.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure61`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    // The array passed to run is ignored, and the state captured at construction is used instead.
    val state = this.state
    WishListFoldersViewModel.`getInitialPage$lambda$0_aroundBody60`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
