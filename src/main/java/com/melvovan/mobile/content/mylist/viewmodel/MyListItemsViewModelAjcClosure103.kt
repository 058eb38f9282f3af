/*
 * Proceeds into the UnknownId accessor body with the view model and JoinPoint taken from state.
 * Its primitive int result is boxed with Conversions.intObject so run can return Any.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsViewModel$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return Conversions.intObject(MyListItemsViewModel.`access$getUnknownId$p_aroundBody102`(state[0] as MyListItemsViewModel,
                state[1] as JoinPoint))
    }
}
