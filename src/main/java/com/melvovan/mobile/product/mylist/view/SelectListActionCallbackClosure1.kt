package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * An around closure for the legacy module aspect. run ignores its args, calls invokeBody0 with the
 * saved callback and join point, and returns null.
 */
class SelectListActionCallbackClosure1(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        SelectListActionCallback.invokeBody0(state[0] as SelectListActionCallback, state[1] as JoinPoint)
        return null
    }
}
