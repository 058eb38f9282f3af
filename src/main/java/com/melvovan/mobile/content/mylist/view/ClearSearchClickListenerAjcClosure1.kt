package com.melvovan.mobile.content.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Stands in for the absent AspectJ closure of ClearSearchClickListener.onClick: carries the listener,
 * view and join point into the aspect.
 */
class ClearSearchClickListenerAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state : Array<Any?> = getState() as Array<Any?>
        // Slot order must match the array built in ClearSearchClickListener.onClick.
        ClearSearchClickListener.onClick_aroundBody0(state[0] as ClearSearchClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
