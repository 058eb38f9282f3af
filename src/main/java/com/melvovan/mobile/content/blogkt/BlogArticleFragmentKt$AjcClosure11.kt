/*
 * Proceeds into the onCreate body for around advice. The state slots hold the fragment, the saved
 * Bundle and the join point; the nullable cast lets a null Bundle through.
 */
package com.melvovan.mobile.content.blogkt

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onCreate_aroundBody10((state[0] as BlogArticleFragmentKt?), (state[1] as Bundle?), (state[2] as JoinPoint?))
        return null
    }
}
