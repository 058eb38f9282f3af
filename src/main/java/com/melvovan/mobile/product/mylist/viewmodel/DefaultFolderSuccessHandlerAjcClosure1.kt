package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Restores handler, folder and join point in stored order and runs the body that posts the folder.
 */
class DefaultFolderSuccessHandlerAjcClosure1(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as DefaultFolderSuccessHandler
        val folder = state[1] as UgcFavoriteFolder
        invokeAroundBody0(handler, folder, state[2] as JoinPoint)
        return null
    }
}
