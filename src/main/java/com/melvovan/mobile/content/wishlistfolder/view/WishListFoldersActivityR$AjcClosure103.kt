/*
 * Calls _$_clearFindViewByIdCache_aroundBody102 with the activity and join point taken from the
 * closure state. It returns null, since the body gives back nothing.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure103`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.`_$_clearFindViewByIdCache_aroundBody102`(my[0] as WishListFoldersActivityR,
        my[1] as JoinPoint)
    return null
  }
}
