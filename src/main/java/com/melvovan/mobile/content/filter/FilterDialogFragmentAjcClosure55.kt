/*
 * Around closure for the behavior getter accessor; run passes the fragment and the JoinPoint from
 * state and returns the body's value to proceed.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure55` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        return FilterDialogFragment.`access$getBehavior$p_aroundBody54`(
            state[0] as FilterDialogFragment,
            state[1] as JoinPoint
        )
    }
}
