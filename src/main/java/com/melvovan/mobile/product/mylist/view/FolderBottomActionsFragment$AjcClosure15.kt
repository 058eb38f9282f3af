/*
 * Proceeds into setShowDeleteList_aroundBody14 using the fragment, flag and join point kept in the
 * closure's state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderBottomActionsFragment$AjcClosure15`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Conversions.booleanValue unboxes the flag in state[1] into the primitive the setter
        // takes.
        FolderBottomActionsFragment.setShowDeleteList_aroundBody14(argsCopy[0] as FolderBottomActionsFragment, Conversions.booleanValue(argsCopy[1]), argsCopy[2] as JoinPoint)
        return null
    }
}
