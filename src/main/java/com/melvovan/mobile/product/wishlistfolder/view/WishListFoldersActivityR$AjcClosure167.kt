/*
 * Resumes the advised write of DELETE_FOLDER_REQUEST via aroundBody166; slot 0 carries the boxed
 * value to store and slot 1 the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListFoldersActivityR$AjcClosure167`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // A setter gives no result, so null goes back to the advice.
    WishListFoldersActivityR.`access$setDELETE_FOLDER_REQUEST$cp_aroundBody166`(Conversions.intValue(state[0]), state[1] as JoinPoint)
    return null
  }
}
