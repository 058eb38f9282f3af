/*
 * Lets around advice resume the updateFolder lambda ending in $10: run unpacks the Function1,
 * argument and join point for aroundBody96.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure97`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The args passed to run are ignored, and only the constructor's state array feeds this call.
    WishListFoldersViewModel.`updateFolder$lambda$10_aroundBody96`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
