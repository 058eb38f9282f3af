/*
 * Runs MyListItemsViewModel.copyProductToFolder_aroundBody60 for the aspect, casting state to view
 * model, nullable String, nullable Int and join point in that order; returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure61(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.copyProductToFolder_aroundBody60(
            state[0] as MyListItemsViewModel, 
            state[1] as String?, 
            state[2] as Int?, 
            state[3] as JoinPoint
        )
        return null
    }
}
