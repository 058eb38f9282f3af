/*
 * Closure that the crash-handling aspect runs for the folder-list observer. It reads its state
 * array, casts the slots back to observer, result and join point, and calls the static body,
 * returning null.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class WishListFoldersActivityRSetupObserver1AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityRSetupObserver1.onComplete_aroundBody0(
            state[0] as WishListFoldersActivityRSetupObserver1,
            state[1] as UgcFavoriteFolders?,
            state[2] as JoinPoint
        )
        return null
    }
}
