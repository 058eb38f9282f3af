/*
 * Proceeds into the shareArticle body, passing its String argument from state slot 1 between the
 * fragment in slot 0 and the join point in slot 2.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.shareArticle_aroundBody22((state[0] as BlogArticleFragmentKt?), (state[1] as String?), (state[2] as JoinPoint?))
        return null
    }
}
