/*
 * Lets around advice resume the updateFolder lambda ending in $9 through aroundBody94, reading the
 * state captured at construction.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure95`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`updateFolder$lambda$9_aroundBody94`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    // No result comes back from the body, so this closure returns null.
    return null
  }
}
