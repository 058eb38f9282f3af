/*
 * Lets AspectJ around advice proceed into performShare body 144, passing along the String captured
 * with the call.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure145`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // State order is fragment, String, JoinPoint; a null in slot 1 fails the non-null String
        // cast.
        MyListFragment.performShare_aroundBody144(state[0] as MyListFragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
