/*
 * Runs access$setLoadingNextPage$p_aroundBody84 for the aspect; state holds objects only, so the
 * flag is stored boxed and turned back into a boolean by Conversions.booleanValue.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MyListItemsViewModelAjcClosure85(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.`access$setLoadingNextPage$p_aroundBody84`(
            state[0] as MyListItemsViewModel, 
            Conversions.booleanValue(state[1]), 
            state[2] as JoinPoint
        )
        // The setter body has no result, so run yields null.
        return null
    }
}
