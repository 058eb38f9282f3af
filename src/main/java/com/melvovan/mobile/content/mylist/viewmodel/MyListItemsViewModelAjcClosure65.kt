/*
 * Runs deleteProductFromFolder_aroundBody64 for the aspect, casting state to view model, nullable
 * String, nullable Int and join point in order; run returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure65(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.deleteProductFromFolder_aroundBody64(
            state[0] as MyListItemsViewModel, 
            state[1] as String?, 
            state[2] as Int?, 
            state[3] as JoinPoint
        )
        return null
    }
}
