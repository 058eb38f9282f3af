/*
 * Resumes getMEditButton$annotations through aroundBody22, with the JoinPoint as the sole entry in
 * state slot 0.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure23`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    // The body gives no result, so the advice receives null.
    WishListFoldersActivityR.`getMEditButton$annotations_aroundBody22`(state[0] as JoinPoint)
    return null
  }
}
