/*
 * Resumes the advised static write of DELETE_FOLDER_REQUEST, with the new int boxed in state slot
 * 0 and the JoinPoint in slot 1, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure165`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Conversions.intValue unboxes slot 0 before it is stored.
    WishListFoldersActivityR.`access$setDELETE_FOLDER_REQUEST$cp_aroundBody164`(Conversions.intValue(state[0]), state[1] as JoinPoint)
    return null
  }
}
