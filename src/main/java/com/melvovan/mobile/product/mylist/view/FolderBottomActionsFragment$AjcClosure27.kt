/*
 * Proceeds into setEnableShareList_aroundBody26, taking the fragment, the boxed flag and the join
 * point from state in that order.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure27`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.setEnableShareList_aroundBody26(argsCopy[0] as FolderBottomActionsFragment, Conversions.booleanValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        // The setter returns nothing, so run returns null.
        return null
    }
}
