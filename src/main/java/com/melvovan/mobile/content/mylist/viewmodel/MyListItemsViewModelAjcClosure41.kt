/*
 * An around-advice closure that returns the result of the getAllPages body, passing the view
 * model, a nullable String and the JoinPoint taken in order from state.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return MyListItemsViewModel.getAllPages_aroundBody40(
                state[0] as MyListItemsViewModel, state[1] as String?, state[2] as JoinPoint)
    }
}
