/*
 * Lets AspectJ around advice proceed into appendShareLink body 152 and hand its value back to the
 * advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure153`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // State order is fragment, String, JoinPoint; the args parameter is never read.
        return MyListFragment.appendShareLink_aroundBody152(state[0] as MyListFragment, state[1] as String, state[2] as JoinPoint)
    }
}
