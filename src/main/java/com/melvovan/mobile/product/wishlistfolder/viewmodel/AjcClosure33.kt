/*
 * Lets AspectJ around advice call setFavoriteFoldersResponse_aroundBody32 with a MutableLiveData
 * held in the closure state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure33`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListFoldersViewModel.setFavoriteFoldersResponse_aroundBody32(state[0] as WishListFoldersViewModel?, state[1] as MutableLiveData<*>?, state[2] as JoinPoint?)
        // Nothing comes back from the body, so run returns null.
        return null
    }
}
