/*
 * Resumes the advised enableDelete body, passing the activity from state slot 0 and the JoinPoint
 * from slot 1, and returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListFoldersActivityR$AjcClosure201`(objectArray: Array<Any?>) : AroundClosure(objectArray) {

  @Throws(Throwable::class)
  override fun run(objectArray: Array<Any?>): Any? {
    val state = state
    // A missing or mis-ordered slot makes a cast fail with ClassCastException.
    WishListFoldersActivityR.`access$enableDelete_aroundBody200`(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
    return null
  }
}
