/*
 * Runs getSearchBy_aroundBody72 with the view model and join point held in state; the body's
 * result is dropped and run returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure73(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.getSearchBy_aroundBody72(
            state[0] as MyListItemsViewModel, 
            state[1] as JoinPoint
        )
        return null
    }
}
