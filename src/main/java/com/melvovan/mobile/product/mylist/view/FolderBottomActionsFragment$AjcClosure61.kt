/*
 * Proceeds into onDestroyView_aroundBody60 for the fragment stored in state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure61`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.onDestroyView_aroundBody60(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint)
        // The body gives no value, so null is returned.
        return null
    }
}
