/*
 * Resumes the advised static read of RENAME_FOLDER_REQUEST; state holds just the JoinPoint, and
 * the int result is boxed for the advice.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure177`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Conversions.intObject turns the primitive into an object so run can return it.
    return Conversions.intObject(WishListFoldersActivityR.`access$getRENAME_FOLDER_REQUEST$cp_aroundBody176`(state[0] as JoinPoint))
  }
}
