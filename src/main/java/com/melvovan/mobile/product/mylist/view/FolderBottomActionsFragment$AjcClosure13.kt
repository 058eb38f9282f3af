/*
 * Lets around advice proceed into setShowDeleteList_aroundBody12 with the stored fragment, flag
 * and join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure13`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.setShowDeleteList_aroundBody12(argsCopy[0] as FolderBottomActionsFragment, Conversions.booleanValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        // The setter produces no value, so run returns null.
        return null
    }
}
