/*
 * Resumes binding annotations body 32 with only the join point from slot 0. No instance is
 * involved, and run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure33`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getBinding$annotations_aroundBody32`(thisJoinPoint)
        return null
    }
}
