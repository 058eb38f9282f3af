/*
 * Lets around advice proceed into the accessor body that reads the class-level
 * DELETE_FOLDER_REQUEST value, which needs only a join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure89`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    // The int result is boxed with Conversions.intObject, and no instance is stored in state.
    return Conversions.intObject(WishListFoldersActivityR.`access$getDELETE_FOLDER_REQUEST$cp_aroundBody88`(state[0] as JoinPoint?))
  }
}
