/*
 * Resumes getAllPages_aroundBody86, the second body for the same call, handing the view model,
 * nullable String and join point over and returning the body's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure87`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return MyListItemsViewModel.getAllPages_aroundBody86(state[0] as MyListItemsViewModel, state[1] as kotlin.String?, state[2] as JoinPoint)
    }
}
