/*
 * Proceeds into the options-menu body for around advice, casting four state slots in order:
 * fragment, Menu, MenuInflater, then join point. A slot holding another type throws
 * ClassCastException.
 */
package com.melvovan.mobile.content.blogkt

import android.view.Menu
import android.view.MenuInflater
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BlogArticleFragmentKt.onCreateOptionsMenu_aroundBody14((state[0] as BlogArticleFragmentKt?), (state[1] as Menu?), (state[2] as MenuInflater?), (state[3] as JoinPoint?))
        return null
    }
}
