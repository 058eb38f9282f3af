/*
 * Lets around advice proceed into the body of enableToolbarPadding, using the activity and the
 * join point from state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // The boolean result is boxed with Conversions.booleanObject because run returns an object.
    return Conversions.booleanObject(WishListFoldersActivityR.enableToolbarPadding_aroundBody68(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?))
  }
}
