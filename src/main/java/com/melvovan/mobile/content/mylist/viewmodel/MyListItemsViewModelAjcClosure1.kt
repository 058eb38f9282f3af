/*
 * Lets AspectJ around advice proceed into getSortBy_aroundBody0. The run method ignores its args
 * and reads the view model and JoinPoint from captured state, then boxes the int result with
 * Conversions.intObject.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyListItemsViewModel$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return Conversions.intObject(MyListItemsViewModel.getSortBy_aroundBody0(state[0] as MyListItemsViewModel,
                state[1] as JoinPoint))
    }
}
