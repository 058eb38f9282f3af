/*
 * Lets around advice resume the getNextPage lambda ending in $3 through aroundBody74, using the
 * same three-slot state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure75`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`getNextPage$lambda$4$lambda$3_aroundBody74`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    // The body returns nothing, so proceed gets null back from this closure.
    return null
  }
}
