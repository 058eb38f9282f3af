/*
 * Lets around advice resume the updateFolder lambda ending in $10 through aroundBody98, with the
 * same slot order as closure 97.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure99`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`updateFolder$lambda$10_aroundBody98`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    // The body is void, so proceed always receives null from this closure.
    return null
  }
}
