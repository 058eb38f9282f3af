/*
 * Lets advice run invoke_aroundBody0 of WishListFoldersActivityRModifyCallback1 with the callback,
 * a UgcFavoriteFolder and the join point stored in its state array.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WishListFoldersActivityRModifyCallback1Closure1(args: Array<out Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        val state = state
        // state[1] is cast to a non-null UgcFavoriteFolder, so a null in that slot makes run throw
        // before the body is called.
        WishListFoldersActivityRModifyCallback1.invoke_aroundBody0(
            state[0] as WishListFoldersActivityRModifyCallback1,
            state[1] as UgcFavoriteFolder,
            state[2] as JoinPoint
        )
        return null
    }
}
