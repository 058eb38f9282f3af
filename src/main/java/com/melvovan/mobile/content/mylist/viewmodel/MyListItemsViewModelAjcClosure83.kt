/*
 * Runs access$isLoadingNextPage$p_aroundBody82 with the view model and join point from state,
 * returning its result from run.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure83(state: Array<Any>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        return (MyListItemsViewModel.`access$isLoadingNextPage$p_aroundBody82`(
            state[0] as MyListItemsViewModel, 
            state[1] as JoinPoint)
        )
    }
}
