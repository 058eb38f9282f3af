/*
 * Runs getDefaultFolderLiveData_aroundBody8 with the view model and join point from state and
 * returns its result to the caller of run.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure9(state: Array<Any>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        return (MyListItemsViewModel.getDefaultFolderLiveData_aroundBody8(
            state[0] as MyListItemsViewModel, 
            state[1] as JoinPoint)
        )
    }
}
