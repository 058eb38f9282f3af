/*
 * Runs onViewCreated_aroundBody50 for an around advice, taking the fragment, view, bundle and join
 * point from state.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure51`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Only the bundle may be null, while the view in state[1] must be a non-null View.
        FolderBottomActionsFragment.onViewCreated_aroundBody50(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as View, argsCopy[2] as Bundle?, argsCopy[3] as JoinPoint)
        return null
    }
}
