/*
 * Calls annotations body 14 in the same way as the closure for body 12: the join point is the only
 * state slot, and run yields null whatever the body does.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>) : Any? {
        val thisJoinPoint = state[0] as JoinPoint
        MyListFolderChooseBottomSheet.`getMyListItemsViewModel$annotations_aroundBody14`(thisJoinPoint)
        return null
    }
}
