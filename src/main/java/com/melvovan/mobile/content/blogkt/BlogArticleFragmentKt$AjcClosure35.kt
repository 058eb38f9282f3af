/*
 * Proceeds into the appendCssToHtmlBody body and, unlike the setter closures, returns its result.
 * The body's inputs are the fragment, the String in slot 1 and the join point.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.appendCssToHtmlBody_aroundBody34((state[0] as BlogArticleFragmentKt?), (state[1] as String?), (state[2] as JoinPoint?))
    }
}
