/*
 * Resumes getInitialPage body 58 with the sheet and join point. Any value the body returns is
 * discarded, and run hands null back.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure59`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // The inputs are read only from state, and the args array passed in is ignored.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.getInitialPage_aroundBody58(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
