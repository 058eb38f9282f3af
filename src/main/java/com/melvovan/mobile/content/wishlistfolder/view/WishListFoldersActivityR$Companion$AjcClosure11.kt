/*
 * Lets around advice proceed into the Companion's setRENAME_FOLDER_REQUEST body, passing on the
 * Companion, the new int and the join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // The Companion is at index 0 and the int at index 1, unboxed by Conversions.intValue before
    // the call.
    WishListFoldersActivityR.Companion.setRENAME_FOLDER_REQUEST_aroundBody10(state[0] as WishListFoldersActivityR.Companion?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    return null
  }
}
