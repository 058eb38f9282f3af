/*
 * Lets around advice resume the createFolder lambda ending in $8 through aroundBody90, with the
 * same three slots as closure 89.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import kotlin.jvm.functions.Function1

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure91`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    WishListFoldersViewModel.`createFolder$lambda$8_aroundBody90`(
        state[0] as Function1<*, *>,
        state[1],
        state[2] as JoinPoint
    )
    // The lambda body is void, so null is all that proceed receives here.
    return null
  }
}
