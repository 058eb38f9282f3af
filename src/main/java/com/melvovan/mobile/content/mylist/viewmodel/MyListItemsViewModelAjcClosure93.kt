/*
 * Runs access$trackAddToCartEvent_aroundBody92 for the aspect, casting state to view model,
 * nullable Array<Bundle>, nullable String and join point in that order; returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListItemsViewModelAjcClosure93(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        MyListItemsViewModel.`access$trackAddToCartEvent_aroundBody92`(
            state[0] as MyListItemsViewModel, 
            state[1] as Array<Bundle>?, 
            state[2] as String?, 
            state[3] as JoinPoint
        )
        return null
    }
}
