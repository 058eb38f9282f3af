/*
 * Lets AspectJ around advice call getDeleteFolderResponse_aroundBody14 using the view model and
 * JoinPoint from state.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersViewModel$AjcClosure15`(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Returns the body's result unchanged; run's args are not read.
        return WishListFoldersViewModel.getDeleteFolderResponse_aroundBody14(state[0] as WishListFoldersViewModel?, state[1] as JoinPoint?)
    }
}
