/*
 * Lets AspectJ around advice call setDeleteFolderResponse_aroundBody18 with a MutableLiveData held
 * in the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure19`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // state[1] is cast to a nullable MutableLiveData and state[2] to the JoinPoint.
        WishListFoldersViewModel.setDeleteFolderResponse_aroundBody18(state[0] as WishListFoldersViewModel?, state[1] as MutableLiveData<*>?, state[2] as JoinPoint?)
        return null
    }
}
