/*
 * Passes the activity, the MenuItem in slot 1 (which may be null) and the join point to
 * setMEditButton_aroundBody10. It then returns null, as the setter has no result.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.MenuItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.setMEditButton_aroundBody10(my[0] as WishListFoldersActivityR,
        my[1] as MenuItem?, my[2] as JoinPoint)
    return null
  }
}
