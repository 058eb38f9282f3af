/*
 * Proceeds into the getStatusNotifyMe body, passing the view model, the Int array in state slot 1
 * and the JoinPoint in slot 2. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.`access$getStatusNotifyMe_aroundBody106`(
                state[0] as MyListItemsViewModel, state[1] as Array<Int?>, state[2] as JoinPoint)
        return null
    }
}
