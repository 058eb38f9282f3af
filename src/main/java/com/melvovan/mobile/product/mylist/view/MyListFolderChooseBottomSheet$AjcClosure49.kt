/*
 * Resumes makeAction body 48 for the sheet in slot 0, with the join point in slot 1, and returns
 * null to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure49`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        // The args array passed to run is unused, and every input is read from the captured state.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.makeAction_aroundBody48(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
