/*
 * Calls viewModel$2.invoke_aroundBody0 from run, taking the function object from index 0 and the
 * JoinPoint from index 1, which matches the arrayOf order in viewModel$2's invoke.
 */
package com.melvovan.mobile.content.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$$special$$inlined$viewModel$2$AjcClosure1`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return `FolderSelectActivityR$$special$$inlined$viewModel$2`.invoke_aroundBody0(state[0] as `FolderSelectActivityR$$special$$inlined$viewModel$2`, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}
