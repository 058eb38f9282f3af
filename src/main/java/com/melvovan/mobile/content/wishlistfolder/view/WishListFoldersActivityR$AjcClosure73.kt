/*
 * Lets around advice proceed into the synthetic accessor body that reads the activity's view model
 * field, using the activity and the join point.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // Returns the field value unchanged.
    return WishListFoldersActivityR.`access$getWishListFoldersViewModel$p_aroundBody72`(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
  }
}
