/*
 * Lets around advice proceed into setEnableShareList_aroundBody24 with the stored fragment, flag
 * and join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure25`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Conversions.booleanValue unboxes state[1] because the setter takes a primitive Boolean.
        FolderBottomActionsFragment.setEnableShareList_aroundBody24(argsCopy[0] as FolderBottomActionsFragment, Conversions.booleanValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        return null
    }
}
