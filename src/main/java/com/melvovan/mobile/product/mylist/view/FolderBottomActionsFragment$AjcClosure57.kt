/*
 * Lets around advice proceed into setListActionSelectListener_aroundBody56 and returns whatever it
 * gives back.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure57`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // state[1] must be a FolderBottomActionsFragment.OnListActionSelectListener, or the cast
        // throws.
        return FolderBottomActionsFragment.setListActionSelectListener_aroundBody56(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as FolderBottomActionsFragment.OnListActionSelectListener, argsCopy[2] as JoinPoint)
    }
}
