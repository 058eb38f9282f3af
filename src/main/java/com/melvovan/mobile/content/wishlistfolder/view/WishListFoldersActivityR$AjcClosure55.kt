/*
 * Lets around advice proceed into the body of enableDelete, taking the activity and the join point
 * from the closure's stored state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    WishListFoldersActivityR.enableDelete_aroundBody54(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
    // Always null, because the wrapped body returns nothing.
    return null
  }
}
