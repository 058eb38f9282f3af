/*
 * Proceeds into the getArticlePresenter body with the fragment and join point from slots 0 and 1.
 * It returns the body's value so the advice can pass it on.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.getArticlePresenter_aroundBody4((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
    }
}
