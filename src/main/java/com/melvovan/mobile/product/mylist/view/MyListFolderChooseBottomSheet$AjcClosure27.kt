/*
 * Resumes setter body 26 with the sheet, destination and join point taken from three state slots
 * in that fixed order, and returns null after the call.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure27`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        // A null in slot 1 fails this non-null cast, so the setter body never sees a null
        // destination.
        val destination = state[1] as ActionDestination
        val thisJoinPoint = state[2] as JoinPoint
        MyListFolderChooseBottomSheet.setActionDestination_aroundBody26(myListFolderChooseBottomSheet, destination, thisJoinPoint)
        return null
    }
}
