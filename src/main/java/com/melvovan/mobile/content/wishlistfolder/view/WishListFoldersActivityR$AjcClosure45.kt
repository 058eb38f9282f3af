/*
 * Returns what handleEditMenuItemExpand_aroundBody44 gives for the activity, the Menu in slot 1
 * (which may be null) and the join point held in the closure state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$AjcClosure45`(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val my = state
    return WishListFoldersActivityR.handleEditMenuItemExpand_aroundBody44(my[0] as WishListFoldersActivityR, my[1] as Menu?, my[2] as JoinPoint)
  }
}
