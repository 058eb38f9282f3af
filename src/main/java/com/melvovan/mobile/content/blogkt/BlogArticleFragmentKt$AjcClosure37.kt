/*
 * Proceeds into the setFooter body with the fragment from state slot 0, the String from slot 1 and
 * the join point from slot 2. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.setFooter_aroundBody36((state[0] as BlogArticleFragmentKt?), (state[1] as String?), (state[2] as JoinPoint?))
        return null
    }
}
