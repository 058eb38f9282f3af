/*
 * Lets around advice resume the inner getNextPage lambda ending in $2: run passes the stored
 * Function1, argument and join point to aroundBody68.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure69`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    // The state is read from the closure's constructor array; run's own parameter is never
    // consulted.
    val state = this.state
    WishListFoldersViewModel.`getNextPage$lambda$4$lambda$2_aroundBody68`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
