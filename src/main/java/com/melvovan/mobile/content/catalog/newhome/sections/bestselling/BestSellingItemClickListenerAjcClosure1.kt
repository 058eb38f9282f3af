/*
 * Holds the state array packed by BestSellingItemClickListener. When run, it casts the four slots
 * back in order, calls onItemClickAroundBody0 and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BestSellingItemClickListenerAjcClosure1(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<out Any>): Any? {
        val state = state
        BestSellingItemClickListener.onItemClickAroundBody0(state[0] as BestSellingItemClickListener, state[1] as View, state[2] as Int, state[3] as JoinPoint)
        return null
    }
}
