/*
 * AspectJ around closure for the TextView overload of setCategoryTitle, separate from closure 41's
 * String overload. The fragment, TextView and join point come from state slots 0 to 2.
 */
package com.melvovan.mobile.content.blogkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure7` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val textView = state[1] as TextView?
        BlogListFragmentKt.setCategoryTitle_aroundBody6(fragment, textView, state[2] as JoinPoint?)
        return null
    }
}
