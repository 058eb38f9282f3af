/*
 * Resumes the advised adapter read through aroundBody194; state slot 0 must hold the activity and
 * slot 1 the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure195`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The body's result is handed back without any conversion.
    return WishListFoldersActivityR.`access$getWishListFolderAdapter$p_aroundBody194`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
