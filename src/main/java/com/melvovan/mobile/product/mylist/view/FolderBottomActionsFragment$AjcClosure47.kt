/*
 * Runs onCreateView_aroundBody46 for an around advice with five values taken from state by
 * position.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure47`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val argsCopy = state
        // Whatever the body returns goes back unchanged, and state[2] and state[3] are allowed to
        // be null.
        return FolderBottomActionsFragment.onCreateView_aroundBody46(argsCopy[0] as FolderBottomActionsFragment, argsCopy[1] as LayoutInflater, argsCopy[2] as ViewGroup?, argsCopy[3] as Bundle?, argsCopy[4] as JoinPoint)
    }
}
