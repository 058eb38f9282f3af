/*
 * Runs addNotifyMe_aroundBody68 for the aspect: state is cast to view model, nullable Int and join
 * point, in that order; returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure69(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.addNotifyMe_aroundBody68(
            state[0] as MyListItemsViewModel, 
            state[1] as Int?, 
            state[2] as JoinPoint
        )
        return null
    }
}
