/*
 * Calls setupObserver_aroundBody38 for the stored activity and join point and returns null. run
 * declares Throwable and catches nothing, so exceptions from the body pass straight out.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure39`(os: Array<Any?>) : AroundClosure(os) {
  @Throws(Throwable::class)
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.setupObserver_aroundBody38(my[0] as WishListFoldersActivityR, my[1] as JoinPoint)
    return null
  }
}
