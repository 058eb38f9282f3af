/*
 * An AspectJ closure that, when the advice proceeds, returns the value of the
 * _notifyMeTriggeredList accessor body, using the view model and JoinPoint from state slots 0 and
 * 1.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return MyListItemsViewModel.`access$get_notifyMeTriggeredList$p_aroundBody104`(state[0] as MyListItemsViewModel,
                state[1] as JoinPoint)
    }
}
