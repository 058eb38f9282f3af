/*
 * Lets around advice proceed into the body of setToEditMode, using the activity and the join point
 * from state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // Returns the body's result unchanged to whoever called proceed.
    return WishListFoldersActivityR.setToEditMode_aroundBody64(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
  }
}
