/*
 * Proceeds into the updateNextPageToken body with the view model, a nullable String and the
 * JoinPoint, read from state slots 0 to 2. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.updateNextPageToken_aroundBody44(state[0] as MyListItemsViewModel, state[1] as String?,
                state[2] as JoinPoint)
        return null
    }
}
