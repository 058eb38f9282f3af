/*
 * Resumes the advised read of RENAME_FOLDER_REQUEST through aroundBody178, with the JoinPoint
 * expected in state slot 0.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure179`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The int is boxed on return, and the advice may unbox it to get the same number.
    return Conversions.intObject(WishListFoldersActivityR.`access$getRENAME_FOLDER_REQUEST$cp_aroundBody178`(state[0] as JoinPoint))
  }
}
