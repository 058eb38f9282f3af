/*
 * Lets around advice resume the updateFolder lambda ending in $9: run forwards the stored
 * Function1, argument and join point to aroundBody92.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure93`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The casts on slots 0 and 2 throw ClassCastException if the state was packed in a different
    // order.
    WishListFoldersViewModel.`updateFolder$lambda$9_aroundBody92`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
