/*
 * Lets around advice resume the createFolder lambda ending in $7 through aroundBody86, using the
 * same state order as closure 85.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure87`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`createFolder$lambda$7_aroundBody86`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    // The body is void, so proceed always sees null from this closure.
    return null
  }
}
