/*
 * Resumes the advised getDeleteButton body, with the activity in state slot 0 and the JoinPoint in
 * slot 1.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure25`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // The button reference the body returns is passed back unchanged.
    return WishListFoldersActivityR.getDeleteButton_aroundBody24(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
  }
}
