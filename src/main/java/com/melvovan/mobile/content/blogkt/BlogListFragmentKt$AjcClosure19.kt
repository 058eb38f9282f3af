/*
 * AspectJ around closure that hands the fragment and View from state slots 0 and 1, plus the join
 * point from slot 2, to bindViews_aroundBody18, then returns null.
 */
package com.melvovan.mobile.content.blogkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure19` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val view = state[1] as View?
        BlogListFragmentKt.bindViews_aroundBody18(fragment, view, state[2] as JoinPoint?)
        return null
    }
}
