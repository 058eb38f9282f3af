/*
 * Proceeds into getEnableShareList_aroundBody20 and hands its Boolean back boxed for the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure21`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // state is the array given to the constructor, not the run parameter.
        val argsCopy = state
        return Conversions.booleanObject(FolderBottomActionsFragment.getEnableShareList_aroundBody20(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint))
    }
}
