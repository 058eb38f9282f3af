/*
 * run forwards to viewModel$4.invoke_aroundBody0 with the function object at index 0 and the
 * JoinPoint at index 1, the order arrayOf uses in viewModel$4's invoke.
 */
package com.melvovan.mobile.content.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$$special$$inlined$viewModel$4$AjcClosure1`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return `FolderSelectActivityR$$special$$inlined$viewModel$4`.invoke_aroundBody0(state[0] as `FolderSelectActivityR$$special$$inlined$viewModel$4`, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}
