/*
 * Runs onCreate_aroundBody36 with the activity, the saved state Bundle (null allowed) and the join
 * point, then returns null. run declares Throwable, so anything the body throws reaches the aspect
 * unchanged.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure37`(os: Array<Any?>) : AroundClosure(os) {
  @Throws(Throwable::class)
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.onCreate_aroundBody36(my[0] as WishListFoldersActivityR,
        my[1] as Bundle?, my[2] as JoinPoint)
    return null
  }
}
