/*
 * AspectJ around closure for showArticle. It casts slot 0 to the fragment and slot 1 to a nullable
 * BlogArticle, forwards them with the join point from slot 2, and returns null.
 */
package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure31` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val article = state[1] as BlogArticle?
        BlogListFragmentKt.showArticle_aroundBody30(fragment, article, state[2] as JoinPoint?)
        return null
    }
}
