/*
 * An around closure for the product module aspect. run ignores its args, calls invokeBody2 with
 * the saved callback and join point, and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SelectListActionCallbackClosure3(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        SelectListActionCallback.invokeBody2(state[0] as SelectListActionCallback, state[1] as JoinPoint)
        return null
    }
}
