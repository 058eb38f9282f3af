/*
 * Lets around advice resume the createFolderResponse setter, passing the stored view model, the
 * new MutableLiveData and the join point.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import androidx.lifecycle.MutableLiveData

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure9`(args: Array<Any?>) :
  AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // Generic arguments are erased, so this cast checks only that slot 1 is a MutableLiveData, not
    // the type of its elements.
    WishListFoldersViewModel.setCreateFolderResponse_aroundBody8(
        state[0] as WishListFoldersViewModel,
        state[1] as MutableLiveData<com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFolders?>,
        state[2] as JoinPoint
    )
    // The setter returns nothing, so proceed receives null.
    return null
  }
}
