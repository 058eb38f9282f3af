/*
 * Resumes initWishListRecycler body 54 with the sheet and join point read from state, and returns
 * null once the call completes.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure55`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // The args parameter is ignored, so whatever the advice passes to proceed does not affect
        // the call.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.initWishListRecycler_aroundBody54(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
