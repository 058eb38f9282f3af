/*
 * Lets an AspectJ proceeding join point run the folder observer's onComplete_aroundBody0 with the
 * stored Folder and join point.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$folderObserver$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    /**
     * The args parameter is ignored. state[0] is the observer, state[1] the Folder and state[2]
     * the join point, and null is returned.
     */
    override fun run(args: Array<Any>?): Any? {
        var state = state
        `MyListFragment$folderObserver$1`.onComplete_aroundBody0(
            state[0] as `MyListFragment$folderObserver$1`,
            state[1] as Folder,
            state[2] as JoinPoint
        )
        return null
    }
}
