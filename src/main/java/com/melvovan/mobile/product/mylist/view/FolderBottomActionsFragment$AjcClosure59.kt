/*
 * Runs setListActionSelectListener_aroundBody58 with the stored fragment, listener and join point,
 * passing its result through.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure59`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // The result goes back without a cast, and it may be null.
        return FolderBottomActionsFragment.setListActionSelectListener_aroundBody58(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as FolderBottomActionsFragment.OnListActionSelectListener, argsCopy[2] as JoinPoint)
    }
}
