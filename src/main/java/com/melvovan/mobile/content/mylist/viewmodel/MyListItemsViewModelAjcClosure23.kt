/*
 * An around-advice closure whose run returns the result of the getSearchByLiveData body,
 * rebuilding the call from the view model and JoinPoint held in state.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return MyListItemsViewModel.getSearchByLiveData_aroundBody22(state[0] as MyListItemsViewModel,
                state[1] as JoinPoint)
    }
}
