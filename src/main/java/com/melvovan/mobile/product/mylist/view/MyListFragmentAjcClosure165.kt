/*
 * Lets AspectJ around advice proceed into the default-argument form of showDescription, body 164,
 * rebuilding all of its arguments.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure165`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Following Kotlin's $default calling shape, slot 2 is unboxed to the Int bit mask of
        // defaulted parameters, and slot 3 is passed on uncast.
        MyListFragment.`showDescription$default_aroundBody164`(state[0] as MyListFragment, Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), state[3], state[4] as JoinPoint)
        return null
    }
}
