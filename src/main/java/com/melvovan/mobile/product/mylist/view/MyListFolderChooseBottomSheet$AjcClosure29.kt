/*
 * Unpacks the sheet and join point and resumes binding getter body 28, returning its result to
 * whoever proceeded through this closure.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure29`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.getBinding_aroundBody28(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
