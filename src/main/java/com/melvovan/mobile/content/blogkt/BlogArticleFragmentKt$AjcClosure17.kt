/*
 * Proceeds into the injectDependencies body, passing the fragment, the MelvoVanApplication and the
 * join point from state slots 0 to 2. Run itself always returns null.
 */
package com.melvovan.mobile.content.blogkt

import com.melvovan.app.application.MelvoVanApplication
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.injectDependencies_aroundBody16((state[0] as BlogArticleFragmentKt?), (state[1] as MelvoVanApplication?), (state[2] as JoinPoint?))
        return null
    }
}
