/*
 * Proceeds into the search body with the fragment, the String from slot 1 (possibly null) and the
 * join point from slot 2. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.search_aroundBody46((state[0] as BlogArticleFragmentKt?), (state[1] as String?), (state[2] as JoinPoint?))
        return null
    }
}
