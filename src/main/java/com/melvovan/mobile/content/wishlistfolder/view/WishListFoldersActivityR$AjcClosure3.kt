/*
 * Returns the result of isEditMode_aroundBody2 for the activity in slot 0 and the join point in
 * slot 1. The result goes back to the aspect as Any?.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    return WishListFoldersActivityR.isEditMode_aroundBody2(my[0] as WishListFoldersActivityR, my[1] as JoinPoint)
  }
}
