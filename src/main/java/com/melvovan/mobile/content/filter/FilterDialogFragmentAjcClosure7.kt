/*
 * Around closure for the sortFilterModel annotations body; run ignores its args and forwards only
 * the JoinPoint in state[0].
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure7` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.`sortFilterModel$annotations_aroundBody6`(state[0] as JoinPoint)
        return null
    }
}
