/*
 * Lets around advice proceed into the accessor body that reads the class-level
 * RENAME_FOLDER_REQUEST value, which needs only a join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    // The int result is boxed with Conversions.intObject, and no instance is stored in state.
    return Conversions.intObject(WishListFoldersActivityR.`access$getRENAME_FOLDER_REQUEST$cp_aroundBody96`(state[0] as JoinPoint?))
  }
}
