/*
 * Proceeds into the onDestroyView body with the fragment from state slot 0 and the join point from
 * slot 1. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onDestroyView_aroundBody52((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
        return null
    }
}
