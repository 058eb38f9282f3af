/*
 * Proceeds into the newInstance body, which has no fragment receiver: slot 0 is the String
 * argument and slot 1 the join point. The body's result is returned.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.newInstance_aroundBody60((state[0] as String?), (state[1] as JoinPoint?))
    }
}
