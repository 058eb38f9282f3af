/*
 * Resumes the advised ugcFolders read through aroundBody190, taking the activity from slot 0 and
 * the JoinPoint from slot 1.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure191`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The folder value is returned unchanged to the advice.
    return WishListFoldersActivityR.`access$getUgcFolders$p_aroundBody190`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
