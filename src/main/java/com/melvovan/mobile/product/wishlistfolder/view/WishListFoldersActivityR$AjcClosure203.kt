/*
 * Resumes enableDelete through aroundBody202; slot 0 must be the activity and slot 1 the
 * JoinPoint, and no value comes back.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure203`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // Null is returned because the body gives no result.
    WishListFoldersActivityR.`access$enableDelete_aroundBody202`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
    return null
  }
}
