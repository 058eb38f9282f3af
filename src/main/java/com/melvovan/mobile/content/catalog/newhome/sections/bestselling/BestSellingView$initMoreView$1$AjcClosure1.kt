/*
 * AspectJ around-closure for the more-view click: run casts slot 0 to the listener and slot 1 to
 * the clicked View, passes them and the join point to onClick_aroundBody0, and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$initMoreView$1$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        `BestSellingView$initMoreView$1`.onClick_aroundBody0(state[0] as `BestSellingView$initMoreView$1`, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
