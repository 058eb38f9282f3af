/*
 * Resumes onDestroyView body 64 for the sheet in slot 0, using the join point from slot 1, and
 * returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure65`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        // Unlike most closures here, run carries no Throws annotation, though it still forwards
        // the body call unchanged.
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        MyListFolderChooseBottomSheet.onDestroyView_aroundBody64(myListFolderChooseBottomSheet, thisJoinPoint)
        return null
    }
}
