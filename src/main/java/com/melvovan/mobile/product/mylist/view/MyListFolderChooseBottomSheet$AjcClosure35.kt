/*
 * Resumes static binding annotations body 34. The single state slot holds the join point, and the
 * closure always yields null to its caller.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure35`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getBinding$annotations_aroundBody34`(thisJoinPoint)
        return null
    }
}
