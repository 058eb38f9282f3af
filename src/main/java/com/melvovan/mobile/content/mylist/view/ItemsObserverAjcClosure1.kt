/*
 * Restores the observer, the item list and the join point from the closure state, in the order
 * ItemsObserver.onComplete stored them, then runs the body. The run argument is unused and the
 * result is always null.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ItemsObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state : Array<Any?> = getState() as Array<Any?>
        ItemsObserver.onComplete_aroundBody0(state[0] as ItemsObserver, state[1] as List<MyListItem>?, state[2] as JoinPoint)
        return null
    }
}
