/*
 * Resumes the advised static read of DELETE_FOLDER_REQUEST through aroundBody162, with the
 * JoinPoint alone in state slot 0.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure163`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The returned int is boxed, so an advice that unboxes it gets back the same number.
    return Conversions.intObject(WishListFoldersActivityR.`access$getDELETE_FOLDER_REQUEST$cp_aroundBody162`(state[0] as JoinPoint))
  }
}
