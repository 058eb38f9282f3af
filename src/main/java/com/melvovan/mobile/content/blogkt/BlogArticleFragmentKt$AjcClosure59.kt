/*
 * Proceeds into the _$_clearFindViewByIdCache body with the fragment from slot 0 and the join
 * point from slot 1. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.`_$_clearFindViewByIdCache_aroundBody58`((state[0] as BlogArticleFragmentKt?), (state[1] as JoinPoint?))
        return null
    }
}
