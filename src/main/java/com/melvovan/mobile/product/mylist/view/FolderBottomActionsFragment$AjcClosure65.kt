/*
 * Proceeds into onViewCreated$lambda$0_aroundBody64 with the fragment, a View and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure65`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // state[1] is cast to a non-null View, so a null entry would throw here.
        FolderBottomActionsFragment.`onViewCreated$lambda$0_aroundBody64`(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as View, argsCopy[2] as JoinPoint)
        return null
    }
}
