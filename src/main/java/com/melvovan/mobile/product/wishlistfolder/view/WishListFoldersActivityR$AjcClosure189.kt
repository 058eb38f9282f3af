/*
 * Resumes the advised read of the activity's ugcFolders property, with the activity in state slot
 * 0 and the JoinPoint in slot 1.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure189`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The property value is returned as is, so no boxing is needed.
    return WishListFoldersActivityR.`access$getUgcFolders$p_aroundBody188`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
