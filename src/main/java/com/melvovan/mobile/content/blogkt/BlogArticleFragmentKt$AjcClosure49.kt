/*
 * Proceeds into the onSendEmailClick body using only the fragment and join point from state slots
 * 0 and 1. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onSendEmailClick_aroundBody48((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
        return null
    }
}
