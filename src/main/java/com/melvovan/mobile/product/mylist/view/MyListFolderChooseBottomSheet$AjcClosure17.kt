/*
 * Resumes the static body for the folders annotations, passing only the join point held in state
 * slot 0 and returning null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure17`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getUgcFolders$annotations_aroundBody16`(thisJoinPoint)
        return null
    }
}
