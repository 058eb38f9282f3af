/*
 * Proceeds into the onShareClick body with the fragment from state slot 0 and the join point from
 * slot 1. Any result is discarded and run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onShareClick_aroundBody20((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
        return null
    }
}
