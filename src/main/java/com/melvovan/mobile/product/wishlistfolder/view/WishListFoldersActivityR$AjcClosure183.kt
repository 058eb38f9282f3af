/*
 * Resumes the advised write of RENAME_FOLDER_REQUEST via aroundBody182; slot 0 holds the boxed
 * value and slot 1 the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure183`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // A setter yields nothing, so null is handed back to the advice.
    WishListFoldersActivityR.`access$setRENAME_FOLDER_REQUEST$cp_aroundBody182`(Conversions.intValue(state[0]), state[1] as JoinPoint)
    return null
  }
}
