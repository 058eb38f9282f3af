/*
 * Calls viewModel$3.invoke_aroundBody0 when run is called, reading the function object from index
 * 0 and the JoinPoint from index 1 of the array that invoke built in that order.
 */
package com.melvovan.mobile.content.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$$special$$inlined$viewModel$3$AjcClosure1`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return `FolderSelectActivityR$$special$$inlined$viewModel$3`.invoke_aroundBody0(state[0] as `FolderSelectActivityR$$special$$inlined$viewModel$3`, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}
