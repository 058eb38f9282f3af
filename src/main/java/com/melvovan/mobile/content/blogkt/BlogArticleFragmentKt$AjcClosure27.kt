/*
 * Proceeds into the setDate body with the fragment, the String from slot 1 (which may be null) and
 * the join point. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.setDate_aroundBody26((state[0] as BlogArticleFragmentKt?), (state[1] as String?), (state[2] as JoinPoint?))
        return null
    }
}
