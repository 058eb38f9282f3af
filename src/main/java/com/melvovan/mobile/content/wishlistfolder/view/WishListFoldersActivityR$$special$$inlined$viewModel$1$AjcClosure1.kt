/*
 * Keeps the lambda and join point that the viewModel$1 lambda's invoke packs into slots 0 and 1,
 * and passes them to invoke_aroundBody0 when the crash handling aspect proceeds.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$$special$$inlined$viewModel$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    return `WishListFoldersActivityR$$special$$inlined$viewModel$1`.invoke_aroundBody0(my[0] as `WishListFoldersActivityR$$special$$inlined$viewModel$1`, my[1] as JoinPoint)
  }
}
