/*
 * Lets an around advice proceed into onDestroyView_aroundBody62 using the fragment and join point
 * from state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure63`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        FolderBottomActionsFragment.onDestroyView_aroundBody62(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as JoinPoint)
        // Returns null because onDestroyView_aroundBody62 produces no result.
        return null
    }
}
