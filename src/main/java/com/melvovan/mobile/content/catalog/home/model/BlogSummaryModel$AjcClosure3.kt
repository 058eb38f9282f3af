/*
 * Lets AspectJ around advice run BlogSummaryModel's getImageUrl body, taking the model from state
 * slot 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.content.catalog.home.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogSummaryModel$AjcClosure3`(args: Array<out Any?>) :
    AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val state = state
        return BlogSummaryModel.getImageUrl_aroundBody2(state.get(0) as BlogSummaryModel, state.get(1) as JoinPoint)
    }
}
