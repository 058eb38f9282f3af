/*
 * Resumes action destination getter body 22 for the sheet in slot 0 and the join point in slot 1,
 * passing the body's return value straight back to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure23`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.getActionDestination_aroundBody22(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
