/*
 * Around closure for ScrollToErrorPositionRunnable: it reads the runnable and the join point from
 * state and runs the body that shows the view.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.runtime.internal.AroundClosure

open class ScrollToErrorPositionRunnableAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(`args`: Array<Any>): Any? {
        ScrollToErrorPositionRunnable.run_aroundBody0(state[0] as ScrollToErrorPositionRunnable, state[1] as org.aspectj.lang.JoinPoint)
        return null
    }
}
