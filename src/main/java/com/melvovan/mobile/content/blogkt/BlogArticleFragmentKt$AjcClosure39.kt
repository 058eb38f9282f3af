/*
 * Proceeds into the setFooterVisibility body. Slot 1 holds a boxed value that Conversions.intValue
 * turns into the int the body takes; the join point follows in slot 2.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogArticleFragmentKt$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.setFooterVisibility_aroundBody38((state[0] as BlogArticleFragmentKt?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
