/*
 * AspectJ around closure for setNoResultsTextView. It reads the fragment, TextView and join point
 * from captured slots 0 to 2, ignores the args passed to run, and forwards them.
 */
package com.melvovan.mobile.content.blogkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure11` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val textView = state[1] as TextView?
        BlogListFragmentKt.setNoResultsTextView_aroundBody10(fragment, textView, state[2] as JoinPoint?)
        // The call has no result, so run returns null.
        return null
    }
}
