/*
 * Proceeds into the onAttach body, passing the fragment from state slot 0, the Context from slot 1
 * and the join point from slot 2. Run returns null.
 */
package com.melvovan.mobile.content.blogkt

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onAttach_aroundBody8((state[0] as BlogArticleFragmentKt?), (state[1] as Context?), (state[2] as JoinPoint?))
        return null
    }
}
