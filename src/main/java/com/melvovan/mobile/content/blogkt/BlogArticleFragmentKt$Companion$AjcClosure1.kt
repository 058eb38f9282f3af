/*
 * Proceeds into the companion's newInstance body, with the Companion object in slot 0, the String
 * in slot 1 and the join point in slot 2. It returns the body's result.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.Companion.newInstance_aroundBody0((state[0] as BlogArticleFragmentKt.Companion?), (state[1] as String?), (state[2] as JoinPoint?))
    }
}
