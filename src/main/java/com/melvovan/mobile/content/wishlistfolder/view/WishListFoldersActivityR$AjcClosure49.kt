/*
 * Lets an AspectJ around advice proceed into the body of initEditView, taking the activity and the
 * join point from the closure's stored state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    WishListFoldersActivityR.initEditView_aroundBody48(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
    // Always null, because the wrapped body returns nothing.
    return null
  }
}
