/*
 * Lets around advice resume the createFolderResponse getter and returns whatever that body
 * returns, unchanged, to proceed.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure7`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Only two slots are used: the view model first, then the join point.
    return WishListFoldersViewModel.getCreateFolderResponse_aroundBody6(
        state[0] as WishListFoldersViewModel, state[1] as JoinPoint
    )
  }
}
