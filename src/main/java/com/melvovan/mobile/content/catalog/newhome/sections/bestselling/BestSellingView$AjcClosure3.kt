/*
 * AspectJ around-closure that forwards state slot 0 as the view, slot 1 as the LifecycleOwner and
 * slot 2 as the join point to onLifecycleOwnerAttached_aroundBody2, and then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import androidx.lifecycle.LifecycleOwner
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure3`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.onLifecycleOwnerAttached_aroundBody2(state[0] as BestSellingView, state[1] as LifecycleOwner, state[2] as JoinPoint)
        return null
    }
}
