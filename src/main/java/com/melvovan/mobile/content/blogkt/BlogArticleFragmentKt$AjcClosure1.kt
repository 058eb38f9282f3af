/*
 * Lets around advice proceed into the getArticleInteractor body: run takes the fragment from state
 * slot 0 and the join point from slot 1, and returns the body's value.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.getArticleInteractor_aroundBody0((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
    }
}
