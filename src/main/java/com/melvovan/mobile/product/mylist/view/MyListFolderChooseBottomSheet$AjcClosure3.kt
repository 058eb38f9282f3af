/*
 * Resumes actions view model getter body 2. The sheet comes from slot 0 and the join point from
 * slot 1, and the body's return value goes back unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.getMyListActionsViewModel_aroundBody2(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
