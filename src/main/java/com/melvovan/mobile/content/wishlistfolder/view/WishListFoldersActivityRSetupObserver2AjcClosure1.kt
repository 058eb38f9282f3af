/*
 * Closure that the crash-handling aspect runs for the single-folder observer. It casts its state
 * slots back to observer, folder and join point, calls the static body, and returns null.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class WishListFoldersActivityRSetupObserver2AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityRSetupObserver2.onComplete_aroundBody0(
            state[0] as WishListFoldersActivityRSetupObserver2,
            state[1] as UgcFavoriteFolder?,
            state[2] as JoinPoint
        )
        return null
    }
}
