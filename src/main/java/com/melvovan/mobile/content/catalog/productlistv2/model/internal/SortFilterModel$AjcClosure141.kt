/*
 * Replays a captured getSearchWithinKeyWord call into getSearchWithinKeyWord_aroundBody140 and
 * returns its result as Any?.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure141`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // The call needs the model in slot 0 and the JoinPoint in slot 1.
        return SortFilterModel.getSearchWithinKeyWord_aroundBody140(model, state[1] as JoinPoint)
    }
}
