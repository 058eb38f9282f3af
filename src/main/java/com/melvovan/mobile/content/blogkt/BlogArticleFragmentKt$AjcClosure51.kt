/*
 * Proceeds into the onCompareClick body using only the fragment and join point from state slots 0
 * and 1. The result is discarded and run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onCompareClick_aroundBody50((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
        return null
    }
}
