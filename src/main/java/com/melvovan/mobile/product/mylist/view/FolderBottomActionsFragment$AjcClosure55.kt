/*
 * Proceeds into actionAndDismiss_aroundBody54, passing the stored fragment, the unboxed int and
 * the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure55`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.actionAndDismiss_aroundBody54(argsCopy[0] as FolderBottomActionsFragment, Conversions.intValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        // The body returns nothing, so run ends with null for the advice.
        return null
    }
}
