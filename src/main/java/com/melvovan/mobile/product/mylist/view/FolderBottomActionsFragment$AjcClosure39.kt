/*
 * Proceeds into setShowAddToCart_aroundBody38, reading the fragment, flag and join point from
 * state by position.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure39`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.setShowAddToCart_aroundBody38(argsCopy[0] as FolderBottomActionsFragment, Conversions.booleanValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        // Null is returned because the setter produces no result.
        return null
    }
}
