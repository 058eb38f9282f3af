/*
 * Proceeds into the invoke body of `BlogArticleFragmentKt$onCreate$1`, with that instance in state
 * slot 0 and the join point in slot 1. It returns what invoke yields.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$onCreate$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `BlogArticleFragmentKt$onCreate$1`.invoke_aroundBody0((state[0] as `BlogArticleFragmentKt$onCreate$1`?), (state[1] as JoinPoint?))
    }
}
