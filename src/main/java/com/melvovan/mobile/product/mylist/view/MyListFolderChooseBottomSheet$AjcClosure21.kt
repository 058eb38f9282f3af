/*
 * Unpacks the sheet and join point and resumes action destination getter body 20, returning its
 * result to the around advice wrapped around the getter.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val state = state
        val myListFolderChooseBottomSheet = state[0] as MyListFolderChooseBottomSheet
        val thisJoinPoint = state[1] as JoinPoint
        return MyListFolderChooseBottomSheet.getActionDestination_aroundBody20(myListFolderChooseBottomSheet, thisJoinPoint)
    }
}
