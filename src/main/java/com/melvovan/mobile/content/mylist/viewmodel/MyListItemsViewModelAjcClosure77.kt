/*
 * Runs getCartService_aroundBody76 with the view model and join point from state, handing its
 * result back from run.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure77(state: Array<Any>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        return (MyListItemsViewModel.getCartService_aroundBody76(
            state[0] as MyListItemsViewModel, 
            state[1] as JoinPoint)
        )
    }
}
