/*
 * Runs access$parseData_aroundBody80 for the aspect, casting state to view model, a nullable
 * UgcFavoriteItems and the join point in that order, and returns the body's result from run.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure81(state: Array<Any>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        return (MyListItemsViewModel.`access$parseData_aroundBody80`(
            state[0] as MyListItemsViewModel, 
            state[1] as UgcFavoriteItems?, 
            state[2] as JoinPoint)
        )
    }
}
