/*
 * Lets around advice proceed into the body of dialogButton_OnClick, passing on the activity, two
 * ints, a String and the join point from state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // The body's boolean is boxed with Conversions.booleanObject because run must return an
    // object, and indexes 1 and 3 are unboxed to Int.
    return Conversions.booleanObject(WishListFoldersActivityR.dialogButton_OnClick_aroundBody50(state[0] as WishListFoldersActivityR?, Conversions.intValue(state[1]), state[2] as String?, Conversions.intValue(state[3]), state[4] as JoinPoint?))
  }
}
