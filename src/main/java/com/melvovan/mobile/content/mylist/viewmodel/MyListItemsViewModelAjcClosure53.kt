/*
 * Proceeds into setSortBy_aroundBody52, which takes a nullable SortItem from state slot 1, unlike
 * the int-taking setSortBy_aroundBody2, along with the view model and JoinPoint. The run method
 * returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.setSortBy_aroundBody52(state[0] as MyListItemsViewModel, state[1] as SortItem?,
                state[2] as JoinPoint)
        return null
    }
}
