/*
 * Lets around advice proceed into the body of getMEditButton, using the activity and the join
 * point from state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // Returns the body's result unchanged to whoever called proceed.
    return WishListFoldersActivityR.getMEditButton_aroundBody8(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
  }
}
