/*
 * Lets around advice resume the inner getNextPage lambda ending in $3: run unpacks the state and
 * calls aroundBody72.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure73`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The slots are the Function1, its argument and then the join point, matching the body's
    // parameter order.
    WishListFoldersViewModel.`getNextPage$lambda$4$lambda$3_aroundBody72`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
