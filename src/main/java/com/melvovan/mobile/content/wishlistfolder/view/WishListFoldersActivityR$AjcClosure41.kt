/*
 * Calls getInitialPage_aroundBody40 with the activity and join point and returns null, not the
 * body's result. Throwables from the body propagate out of run uncaught.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure41`(os: Array<Any?>) : AroundClosure(os) {
  @Throws(Throwable::class)
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.getInitialPage_aroundBody40(my[0] as WishListFoldersActivityR, my[1] as JoinPoint)
    return null
  }
}
