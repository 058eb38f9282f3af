/*
 * Proceeds into the renderList body. As with the other list closures, the List<*> cast checks only
 * the container type of slot 1, not its elements.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.renderList_aroundBody32((state[0] as BlogArticleFragmentKt?), (state[1] as List<*>?), (state[2] as JoinPoint?))
        return null
    }
}
