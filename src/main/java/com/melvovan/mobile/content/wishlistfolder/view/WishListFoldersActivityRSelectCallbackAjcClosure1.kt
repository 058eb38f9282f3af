/*
 * Sends a proceed on the folder-selection join point back to
 * WishListFoldersActivityRSelectCallback.invoke_aroundBody0, unpacking the three state slots it
 * was built with.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListFoldersActivityRSelectCallbackAjcClosure1(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        // The state order is callback, folder, join point, as built in invoke.
        WishListFoldersActivityRSelectCallback.invoke_aroundBody0(
            this.state[0] as WishListFoldersActivityRSelectCallback,
            this.state[1] as UgcFavoriteFolder,
            this.state[2] as JoinPoint
        )
        // Nothing goes back to the advice; proceed yields null.
        return null
    }
}
