/*
 * Lets AspectJ around advice run BlogSummaryModel's equals body; state holds the model, the object
 * compared against, then the JoinPoint.
 */
package com.melvovan.mobile.content.catalog.home.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogSummaryModel$AjcClosure37`(args: Array<out Any?>) :
    AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val state = state
        // Boxes the Boolean result, because run must return Any.
        return Conversions.booleanObject(BlogSummaryModel.equals_aroundBody36(state.get(0) as BlogSummaryModel, state.get(1), state.get(2) as JoinPoint))
    }
}
