/*
 * Unboxes slot 1 to a Boolean with Conversions.booleanValue. It passes that value, with the
 * activity and join point, to setDeleteEnabled_aroundBody26, and returns null afterwards.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.setDeleteEnabled_aroundBody26(my[0] as WishListFoldersActivityR,
        Conversions.booleanValue(my[1]), my[2] as JoinPoint)
    return null
  }
}
