/*
 * Runs moveProductToFolder_aroundBody62 for the aspect: state holds view model, two nullable
 * Strings, a nullable Int and the join point, cast in that order; returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure63(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.moveProductToFolder_aroundBody62(
            state[0] as MyListItemsViewModel, 
            state[1] as String?, 
            state[2] as String?, 
            state[3] as Int?, 
            state[4] as JoinPoint
        )
        return null
    }
}
