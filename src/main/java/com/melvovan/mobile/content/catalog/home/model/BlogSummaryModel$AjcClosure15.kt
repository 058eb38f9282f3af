/*
 * Lets AspectJ around advice run BlogSummaryModel's component1 body, using the target and
 * JoinPoint held in the closure's state array.
 */
package com.melvovan.mobile.content.catalog.home.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogSummaryModel$AjcClosure15`(args: Array<out Any?>) :
    AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val state = state
        // Boxes the Int result, because run must return Any.
        return Conversions.intObject(BlogSummaryModel.component1_aroundBody14(state.get(0) as BlogSummaryModel, state.get(1) as JoinPoint))
    }
}
