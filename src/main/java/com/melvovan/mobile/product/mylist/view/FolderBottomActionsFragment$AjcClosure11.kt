/*
 * Runs getShowDeleteList_aroundBody10 for an around advice and returns its Boolean boxed as an
 * object.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure11`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Conversions.booleanObject boxes the primitive result because run has to return Any?.
        return Conversions.booleanObject(FolderBottomActionsFragment.getShowDeleteList_aroundBody10(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint))
    }
}
