package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MyListActionsViewModelGetInitialPage2AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Unpacks the state array in the order it was built: the lambda, the argument it received,
     * then the join point, and runs the plain body.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListActionsViewModelGetInitialPage2.invokeBody(state[0] as MyListActionsViewModelGetInitialPage2, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
