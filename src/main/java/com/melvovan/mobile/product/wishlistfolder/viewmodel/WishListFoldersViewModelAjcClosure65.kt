/*
 * Lets around advice resume the second getInitialPage lambda: run unpacks the Function1, its
 * argument and the join point for aroundBody64.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure65`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // If the state slots are misordered, the casts on slots 0 and 2 throw ClassCastException
    // before the body runs.
    WishListFoldersViewModel.`getInitialPage$lambda$1_aroundBody64`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
