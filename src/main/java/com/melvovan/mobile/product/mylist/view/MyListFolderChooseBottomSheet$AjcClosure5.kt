/*
 * Resumes actions view model annotations body 4, passing only the join point from slot 0, and
 * always returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getMyListActionsViewModel$annotations_aroundBody4`(thisJoinPoint)
        return null
    }
}
