/*
 * Runs getShowAddToCart_aroundBody34 for an around advice and boxes the flag it returns.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure35`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Conversions.booleanObject wraps the primitive result so it fits the Any? return type.
        return Conversions.booleanObject(FolderBottomActionsFragment.getShowAddToCart_aroundBody34(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint))
    }
}
