/*
 * Lets around advice proceed into onCreateView_aroundBody44, passing the fragment, inflater,
 * container, saved bundle and join point from state.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure45`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // The container and bundle may be null, but the fragment, inflater and join point must be
        // present or the casts fail.
        return FolderBottomActionsFragment.onCreateView_aroundBody44(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as LayoutInflater, argsCopy[2] as ViewGroup?, argsCopy[3] as Bundle?, argsCopy[4] as JoinPoint)
    }
}
