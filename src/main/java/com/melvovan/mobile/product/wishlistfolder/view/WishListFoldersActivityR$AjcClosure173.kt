/*
 * Resumes the advised write of CREATE_FOLDER_REQUEST, with the boxed new value in state slot 0 and
 * the JoinPoint in slot 1.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure173`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The value is unboxed with Conversions.intValue before the body stores it, and run returns
    // null.
    WishListFoldersActivityR.`access$setCREATE_FOLDER_REQUEST$cp_aroundBody172`(Conversions.intValue(state[0]), state[1] as JoinPoint)
    return null
  }
}
