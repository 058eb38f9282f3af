/*
 * Lets AspectJ around advice call setDeleteFolderResponse_aroundBody16 with a MutableLiveData held
 * in the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure17`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListFoldersViewModel.setDeleteFolderResponse_aroundBody16(state[0] as WishListFoldersViewModel?, state[1] as MutableLiveData<*>?, state[2] as JoinPoint?)
        // Nothing comes back from the body, so run returns null.
        return null
    }
}
