/*
 * Resumes getInitialPage body 56 for the sheet. Whatever that body returns is dropped, and run
 * returns null to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure57`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // The sheet comes from slot 0 and the join point from slot 1, and a wrong layout makes the
        // casts throw.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.getInitialPage_aroundBody56(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
