/*
 * Around closure for initButtons; run calls the body with the fragment in state[0] and the
 * JoinPoint in state[1], then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure27` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.initButtons_aroundBody26(
            state[0] as FilterDialogFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
