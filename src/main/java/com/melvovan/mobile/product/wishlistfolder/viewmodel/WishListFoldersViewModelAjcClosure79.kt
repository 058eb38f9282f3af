/*
 * Lets around advice resume the deleteFolder lambda ending in $5 through aroundBody78, using the
 * state captured at construction.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure79`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`deleteFolder$lambda$5_aroundBody78`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    // The lambda body is void, so proceed always receives null from this closure.
    return null
  }
}
