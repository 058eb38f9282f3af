/*
 * Proceeds into the openSortAndFilter body, unboxing slot 1 to an int with Conversions.intValue.
 * Slot 0 holds the fragment and slot 2 the join point.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogArticleFragmentKt$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.openSortAndFilter_aroundBody44((state[0] as BlogArticleFragmentKt?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
