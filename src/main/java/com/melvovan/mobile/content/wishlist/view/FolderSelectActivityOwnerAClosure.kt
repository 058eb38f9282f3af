/*
 * Carries the state array built in viewModel$1's invoke; when run is called, it calls
 * invoke_aroundBody0 with index 0 as the function object and index 1 as its JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$$special$$inlined$viewModel$1$AjcClosure1`: AroundClosure {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return `FolderSelectActivityR$$special$$inlined$viewModel$1`.invoke_aroundBody0(state[0] as `FolderSelectActivityR$$special$$inlined$viewModel$1`, state[1] as JoinPoint)
    }

    constructor(state: Array<Any?>?): super(state) {}
}
