/*
 * Runs access$get_moveToFolderResponse$p_aroundBody98 with the view model and join point from
 * state and returns its result from run.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure99(state: Array<Any>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        return (MyListItemsViewModel.`access$get_moveToFolderResponse$p_aroundBody98`(
            state[0] as MyListItemsViewModel, 
            state[1] as JoinPoint)
        )
    }
}
