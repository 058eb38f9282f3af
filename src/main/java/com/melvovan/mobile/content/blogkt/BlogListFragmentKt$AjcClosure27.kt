/*
 * AspectJ around closure for onActivityResult. It unpacks the fragment, two int codes, the Intent
 * and the join point from five state slots and calls the body.
 */
package com.melvovan.mobile.content.blogkt

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `BlogListFragmentKt$AjcClosure27` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as BlogListFragmentKt?
        val requestCode = Conversions.intValue(state[1])
        val resultCode = Conversions.intValue(state[2])
        val data = state[3] as Intent?
        BlogListFragmentKt.onActivityResult_aroundBody26(fragment, requestCode, resultCode, data,
                state[4] as JoinPoint?)
        return null
    }
}
