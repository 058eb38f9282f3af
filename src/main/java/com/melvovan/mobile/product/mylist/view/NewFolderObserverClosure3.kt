/*
 * An around closure used by NewFolderObserver.onComplete for the product module aspect. run
 * ignores its args, passes the saved observer, folder and join point to onCompleteBody2, and
 * returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewFolderObserverClosure3(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        NewFolderObserver.onCompleteBody2(state[0] as NewFolderObserver, state[1] as UgcFavoriteFolder, state[2] as JoinPoint)
        return null
    }
}
