/*
 * Resumes action destination setter body 24 with the sheet, the new destination and the join point
 * from state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure25`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        // The cast is non-null, so a null destination in slot 1 throws before the setter body
        // runs.
        val destination = state[1] as ActionDestination
        val thisJoinPoint = state[2] as JoinPoint
        MyListFolderChooseBottomSheet.setActionDestination_aroundBody24(myListFolderChooseBottomSheet, destination, thisJoinPoint)
        return null
    }
}
