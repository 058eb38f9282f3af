/*
 * Lets an around advice proceed into getBinding_aroundBody0 for the fragment stored in state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure1`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The run parameter is ignored, and state holds the fragment followed by the join point.
        val argsCopy = state
        return FolderBottomActionsFragment.getBinding_aroundBody0(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint)
    }
}
