/*
 * Proceeds into the setArticlePresenter body. Slot 1 must be a BlogContractKt.Article.Presenter or
 * null, or the cast throws ClassCastException; run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.setArticlePresenter_aroundBody6((state[0] as BlogArticleFragmentKt?), (state[1] as BlogContractKt.Article.Presenter?), (state[2] as JoinPoint?))
        return null
    }
}
