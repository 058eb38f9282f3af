/*
 * AspectJ around closure for a static TAG accessor. No fragment is captured, so state slot 0 is
 * the join point itself.
 */
package com.melvovan.mobile.content.blogkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `BlogListFragmentKt$AjcClosure65` constructor(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return BlogListFragmentKt.`access$getTAG$cp_aroundBody64`(state[0] as JoinPoint?)
    }
}
