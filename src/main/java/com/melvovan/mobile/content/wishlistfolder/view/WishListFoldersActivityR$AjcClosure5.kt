/*
 * Lets around advice proceed into the body of setEditMode, passing on the activity, a boolean flag
 * and the join point held in state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // Conversions.booleanValue unboxes the stored flag, and the index order in state must match
    // the body's parameter order.
    WishListFoldersActivityR.setEditMode_aroundBody4(state[0] as WishListFoldersActivityR?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
    return null
  }
}
