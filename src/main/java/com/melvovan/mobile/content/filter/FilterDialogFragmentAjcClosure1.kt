/*
 * Around closure that lets advice proceed into the presenter annotations body; run ignores its
 * args and forwards only the JoinPoint held in state[0].
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure1` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.`presenter$annotations_aroundBody0`(state[0] as JoinPoint)
        return null
    }
}
