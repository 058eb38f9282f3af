/*
 * Closure for the isEditMode annotation holder. It passes only the join point in slot 0 to
 * isEditMode$annotations_aroundBody0 and returns null, as that body gives back no value.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.`isEditMode$annotations_aroundBody0`(my[0] as JoinPoint)
    return null
  }
}
