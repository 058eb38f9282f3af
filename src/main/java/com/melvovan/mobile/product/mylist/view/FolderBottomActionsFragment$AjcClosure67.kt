/*
 * Runs onViewCreated$lambda$0_aroundBody66 for an around advice, using the fragment, View and join
 * point in state.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure67`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // The run parameter is unused, since all arguments come from the array given at
        // construction.
        FolderBottomActionsFragment.`onViewCreated$lambda$0_aroundBody66`(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as View, argsCopy[2] as JoinPoint)
        // The lambda body returns nothing, so null goes back to the advice.
        return null
    }
}
