/*
 * Runs removeNotifyMe_aroundBody70 for the aspect: state is cast to view model, nullable Int and
 * join point, in that order; returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure71(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.removeNotifyMe_aroundBody70(
            state[0] as MyListItemsViewModel, 
            state[1] as Int?, 
            state[2] as JoinPoint
        )
        return null
    }
}
