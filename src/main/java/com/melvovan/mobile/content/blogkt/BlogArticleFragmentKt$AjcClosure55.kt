/*
 * Proceeds into the getKoin body and returns its value, reading the fragment from state slot 0 and
 * the join point from slot 1.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.getKoin_aroundBody54((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
    }
}
