/*
 * Resumes getDeleteButton through aroundBody26; slot 0 must hold the activity and slot 1 the
 * JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure27`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Whatever the getter body returns goes straight back to the advice as Any?.
    return WishListFoldersActivityR.getDeleteButton_aroundBody26(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
