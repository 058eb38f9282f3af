/*
 * Adapts FolderSelectScrollListener.onScroll_aroundBody0 to an AspectJ AroundClosure, unboxing the
 * scroll positions from state, so proceeding on the linked join point runs it.
 */
package com.melvovan.mobile.content.wishlist.view

import android.widget.AbsListView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OnScrollClosure(
    os: Array<Any?>?
) : AroundClosure(os) {
    public override fun run(objectArray: Array<Any?>?): Any? {
        val state = this.state
        // Indices 2 to 4 hold boxed Ints from onScroll, and Conversions.intValue turns them back
        // into Int; the join point is at index 5.
        FolderSelectScrollListener.onScroll_aroundBody0(
            state[0] as FolderSelectScrollListener,
             state[1] as AbsListView,
            Conversions.intValue(state[2]),
            Conversions.intValue(state[3]),
            Conversions.intValue(state[4]),
            state[5] as JoinPoint
        )

        return null as Any?
    }
}
