/*
 * Lets around advice resume the createFolder lambda ending in $7: run forwards the stored
 * Function1, argument and join point to aroundBody84.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure85`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // The state is taken from the constructor array; the args given to run are never used.
    WishListFoldersViewModel.`createFolder$lambda$7_aroundBody84`(
        state[0] as Function1<*, *>, state[1],
        state[2] as JoinPoint
    )
    return null
  }
}
