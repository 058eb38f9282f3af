/*
 * Lets around advice proceed into actionAndDismiss_aroundBody52 with the fragment, an int argument
 * and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure53`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Conversions.intValue unboxes state[1] into the primitive int the body expects.
        FolderBottomActionsFragment.actionAndDismiss_aroundBody52(argsCopy[0] as FolderBottomActionsFragment, Conversions.intValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        return null
    }
}
