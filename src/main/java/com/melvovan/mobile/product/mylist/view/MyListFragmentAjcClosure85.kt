/*
 * An around closure for activity results. `run` rebuilds the call to
 * `onActivityResult_aroundBody84` from `state`, unboxing the request and result codes held in
 * `state[1]` and `state[2]`.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListFragment$AjcClosure85`
(parameters: Array<Any>) : AroundClosure(parameters) {

    @Throws(Throwable::class)
    override fun run(parameters: Array<Any>): Any? {
        // The codes are stored as boxed objects in the `Any` array, so `Conversions.intValue`
        // turns them back into primitive `Int` values.
        MyListFragment.onActivityResult_aroundBody84(state[0]
                as MyListFragment,
                Conversions.intValue(state[1]),
                Conversions.intValue(state[2]),
                state[3] as Intent?,
                state[4] as JoinPoint?)
        // The body returns nothing, so `null` is returned.
        return null
    }
}
