/*
 * Resumes the advised write of CREATE_FOLDER_REQUEST via aroundBody174, unboxing state slot 0 as
 * the value and casting slot 1 to the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure175`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Nothing is returned from a setter, so run yields null.
    WishListFoldersActivityR.`access$setCREATE_FOLDER_REQUEST$cp_aroundBody174`(Conversions.intValue(state[0]), state[1] as JoinPoint)
    return null
  }
}
