/*
 * Resumes the advised view-model getter through aroundBody186; slot 0 must be the activity and
 * slot 1 the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure187`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The body's result goes back to the advice without conversion.
    return WishListFoldersActivityR.`access$getWishListFoldersViewModel_aroundBody186`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
