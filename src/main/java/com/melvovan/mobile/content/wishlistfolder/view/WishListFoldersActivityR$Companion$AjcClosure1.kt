/*
 * Lets around advice proceed into the Companion's getDELETE_FOLDER_REQUEST body, with the
 * Companion instance and the join point taken from state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // The Companion receiver is at index 0, and the int result is boxed because run returns an
    // object.
    return Conversions.intObject(WishListFoldersActivityR.Companion.getDELETE_FOLDER_REQUEST_aroundBody0(state[0] as WishListFoldersActivityR.Companion?, state[1] as JoinPoint?))
  }
}
