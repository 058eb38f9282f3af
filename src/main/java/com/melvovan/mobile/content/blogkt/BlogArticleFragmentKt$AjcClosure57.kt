/*
 * Proceeds into the _$_findCachedViewById body and returns its result. Slot 1 carries the boxed
 * id, which Conversions.intValue unboxes to an int; the join point follows in slot 2.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogArticleFragmentKt$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.`_$_findCachedViewById_aroundBody56`((state[0] as BlogArticleFragmentKt?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
    }
}
