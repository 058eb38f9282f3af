/*
 * AspectJ around closure for shareArticle. It reads the fragment and a nullable url String from
 * state slots 0 and 1, plus the join point from slot 2.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure55` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val url = state[1] as String?
        BlogListFragmentKt.shareArticle_aroundBody54(fragment, url, state[2] as JoinPoint?)
        return null
    }
}
