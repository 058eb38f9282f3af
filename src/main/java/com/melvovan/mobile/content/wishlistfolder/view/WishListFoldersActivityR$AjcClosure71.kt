/*
 * Lets around advice proceed into the body of getKoin, using the activity and the join point from
 * state.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    // Returns whatever the body returns, without any conversion.
    return WishListFoldersActivityR.getKoin_aroundBody70(state[0] as WishListFoldersActivityR?, state[1] as JoinPoint?)
  }
}
