/*
 * Closure that the crash-handling aspect runs for the folder-removal observer. It casts its state
 * back to observer, id and join point, then calls the static body.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class WishListFoldersActivityRSetupObserver3AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityRSetupObserver3.onComplete_aroundBody0(
            state[0] as WishListFoldersActivityRSetupObserver3,
            state[1] as String?,
            state[2] as JoinPoint
        )
        return null
    }
}
