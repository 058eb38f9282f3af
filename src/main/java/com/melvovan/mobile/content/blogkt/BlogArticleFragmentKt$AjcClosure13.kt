/*
 * Proceeds into the onResume body with the fragment and join point from state slots 0 and 1. The
 * body's result is not passed back, so run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onResume_aroundBody12((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
        return null
    }
}
