/*
 * Proceeds into setSortBy_aroundBody2. State holds the view model, a boxed int that
 * Conversions.intValue unwraps, and the JoinPoint. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsViewModel$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.setSortBy_aroundBody2(state[0] as MyListItemsViewModel, Conversions.intValue(state[1]),
                state[2] as JoinPoint)
        return null
    }
}
