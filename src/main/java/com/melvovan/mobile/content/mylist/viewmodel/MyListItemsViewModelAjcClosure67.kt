/*
 * Runs getStatusNotifyMe_aroundBody66 for the aspect, casting state to view model, nullable
 * Array<Int> and join point in that order; always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure67(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.getStatusNotifyMe_aroundBody66(
            state[0] as MyListItemsViewModel, 
            state[1] as Array<Int>?, 
            state[2] as JoinPoint
        )
        return null
    }
}
