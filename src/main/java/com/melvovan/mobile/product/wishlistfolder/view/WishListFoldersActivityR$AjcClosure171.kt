/*
 * Resumes the advised read of CREATE_FOLDER_REQUEST through aroundBody170 and boxes the int
 * result; state slot 0 must be the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure171`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The boxed value is what the advice receives from proceed.
    return Conversions.intObject(WishListFoldersActivityR.`access$getCREATE_FOLDER_REQUEST$cp_aroundBody170`(state[0] as JoinPoint))
  }
}
