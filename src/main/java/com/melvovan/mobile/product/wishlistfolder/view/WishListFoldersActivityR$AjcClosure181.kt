/*
 * Resumes the advised static write of RENAME_FOLDER_REQUEST, taking the boxed new value from state
 * slot 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure181`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Slot 0 is unboxed before the body stores it, and run then returns null.
    WishListFoldersActivityR.`access$setRENAME_FOLDER_REQUEST$cp_aroundBody180`(Conversions.intValue(state[0]), state[1] as JoinPoint)
    return null
  }
}
