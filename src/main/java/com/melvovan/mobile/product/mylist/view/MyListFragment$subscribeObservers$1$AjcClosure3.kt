/*
 * Same three-slot state of observer lambda, SortItem and JoinPoint; run forwards them to
 * onChanged_aroundBody2 and returns null, since that call yields no value.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("LABEL_NAME_CLASH")
class `MyListFragment$subscribeObservers$1$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `MyListFragment$subscribeObservers$1`.onChanged_aroundBody2(state[0] as `MyListFragment$subscribeObservers$1`, state[1] as SortItem, state[2] as JoinPoint)
        return null
    }
}
