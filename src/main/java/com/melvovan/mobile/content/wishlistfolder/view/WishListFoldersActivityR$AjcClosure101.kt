/*
 * Runs _$_findCachedViewById_aroundBody100 with the activity in slot 0, the view id in slot 1 and
 * the join point in slot 2. Conversions.intValue unboxes the id to an Int, and the body's result
 * is returned.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure101`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    return WishListFoldersActivityR.`_$_findCachedViewById_aroundBody100`(my[0] as WishListFoldersActivityR,
        Conversions.intValue(my[1]), my[2] as JoinPoint)
  }
}
