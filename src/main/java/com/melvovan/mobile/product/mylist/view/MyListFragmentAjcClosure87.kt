/*
 * An around closure that forwards the fragment, two boxed integer codes, a nullable `Intent` and
 * the join point from `state` to `onActivityResult_aroundBody86`.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure87`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // `state[1]` and `state[2]` are stored boxed in the `Any` array, so `Conversions.intValue`
        // unboxes them before the call.
        MyListFragment.onActivityResult_aroundBody86(state[0]
                as MyListFragment,
                Conversions.intValue(state[1]),
                Conversions.intValue(state[2]),
                state[3] as Intent?,
                state[4] as JoinPoint?)
        // `null` marks the absence of a result from the body.
        return null
    }
}
