/*
 * Returns the result of onCreateOptionsMenu_aroundBody42 for the activity, the Menu in slot 1
 * (null allowed by the cast) and the join point. Throwables propagate out of run.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure43`(os: Array<Any?>) : AroundClosure(os) {
  @Throws(Throwable::class)
  override fun run(os: Array<Any?>): Any? {
    val my = state
    return WishListFoldersActivityR.onCreateOptionsMenu_aroundBody42(my[0] as WishListFoldersActivityR, my[1] as Menu?, my[2] as JoinPoint)
  }
}
