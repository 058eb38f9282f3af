/*
 * Passes the activity, the View in slot 1 (null allowed by the cast) and the join point to
 * setEditActionView$com_melvovan_app_aroundBody20, then returns null.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    WishListFoldersActivityR.`setEditActionView$com_melvovan_app_aroundBody20`(my[0] as WishListFoldersActivityR,
        my[1] as View?, my[2] as JoinPoint)
    return null
  }
}
