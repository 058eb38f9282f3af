/*
 * Runs getEnableShareList_aroundBody22 for an around advice and returns the flag as a boxed
 * object.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure23`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // The casts throw ClassCastException unless state[0] is the fragment and state[1] the join
        // point.
        return Conversions.booleanObject(FolderBottomActionsFragment.getEnableShareList_aroundBody22(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint))
    }
}
