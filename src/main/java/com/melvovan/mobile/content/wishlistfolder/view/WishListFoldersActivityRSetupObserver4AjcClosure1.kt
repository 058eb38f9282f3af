/*
 * Closure that the crash-handling aspect runs for the folder-update observer. It casts its state
 * slots back to observer, response and join point, calls the static body, and returns null.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class WishListFoldersActivityRSetupObserver4AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityRSetupObserver4.onComplete_aroundBody0(
            state[0] as WishListFoldersActivityRSetupObserver4,
            state[1] as UpdateFavoriteFolderResponse?,
            state[2] as JoinPoint
        )
        return null
    }
}
