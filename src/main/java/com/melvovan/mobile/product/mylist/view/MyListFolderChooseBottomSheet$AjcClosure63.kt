/*
 * Resumes initObservers body 62 with the sheet and its join point, then returns null, since the
 * closure has no value to hand back.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure63`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // Every input comes from state, and the args array is never read.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.initObservers_aroundBody62(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
