/*
 * Proceeds into getShowAddToCart_aroundBody32 and returns its Boolean boxed for the around advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure33`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The values come from state, with the fragment at index 0 and the join point at index 1.
        val argsCopy = state
        return Conversions.booleanObject(FolderBottomActionsFragment.getShowAddToCart_aroundBody32(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint))
    }
}
