/*
 * An around-advice closure that runs the getSortItems body for the view model and JoinPoint in
 * state slots 0 and 1, then returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.getSortItems_aroundBody48(state[0] as MyListItemsViewModel, state[1] as JoinPoint)
        return null
    }
}
