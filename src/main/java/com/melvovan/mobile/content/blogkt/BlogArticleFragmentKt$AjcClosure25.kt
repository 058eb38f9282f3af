/*
 * Proceeds into the showShopThisArticleList body. Element types are erased, so the List<*> cast
 * checks only that slot 1 is a List; its elements are not type-checked here.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.showShopThisArticleList_aroundBody24((state[0] as BlogArticleFragmentKt?), (state[1] as List<*>?), (state[2] as JoinPoint?))
        return null
    }
}
