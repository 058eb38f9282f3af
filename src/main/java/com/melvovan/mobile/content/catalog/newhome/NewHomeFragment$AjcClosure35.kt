/*
 * Closure whose run hands the fragment, a non-null RecyclerView and the join point, read from
 * state indices 0 to 2, to initRecyclerView_aroundBody34 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.initRecyclerView_aroundBody34(
            state[0] as NewHomeFragment,
            state[1] as RecyclerView,
            state[2] as JoinPoint
        )
        return null
    }
}
