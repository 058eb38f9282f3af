/*
 * Adapts FolderSelectScrollListener.onScrollStateChanged_aroundBody2 to an AspectJ AroundClosure,
 * so proceeding on the linked join point runs the paging check.
 */
package com.melvovan.mobile.content.wishlist.view

import android.widget.AbsListView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class OnScrollStateClosure(
    os: Array<Any?>?
) : AroundClosure(os) {
    public override fun run(objectArray: Array<Any?>?): Any? {
        val state = this.state
       // Index 2 holds the boxed scrollState, which is unboxed here; the join point follows at
       // index 3.
       FolderSelectScrollListener.onScrollStateChanged_aroundBody2(state[0] as FolderSelectScrollListener, state[1] as AbsListView, Conversions.intValue(state[2]),  state[3] as JoinPoint)

        return null as Any?
    }
}
