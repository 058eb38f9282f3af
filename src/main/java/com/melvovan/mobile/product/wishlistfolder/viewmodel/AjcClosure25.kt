/*
 * Lets AspectJ around advice call setUpdateFolderResponse_aroundBody24 with a MutableLiveData held
 * in the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure25`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListFoldersViewModel.setUpdateFolderResponse_aroundBody24(state[0] as WishListFoldersViewModel?, state[1] as MutableLiveData<*>?, state[2] as JoinPoint?)
        // The body yields no value, so run hands null back to the advice.
        return null
    }
}
