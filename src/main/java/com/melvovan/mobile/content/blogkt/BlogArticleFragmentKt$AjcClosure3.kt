/*
 * Proceeds into the setArticleInteractor body. Slot 1 must hold a
 * BlogContractKt.Article.Interactor or null; otherwise the cast throws before the body runs.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.setArticleInteractor_aroundBody2((state[0] as BlogArticleFragmentKt?), (state[1] as BlogContractKt.Article.Interactor?), (state[2] as JoinPoint?))
        return null
    }
}
