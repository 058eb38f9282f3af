/*
 * Lets the aspect run the default-folder success body. run casts state slots 0, 1 and 2 to the
 * consumer, the folder and the join point, calls accept_aroundBody0 and returns null because that
 * body returns nothing.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getDefaultFolder$1$AjcClosure1`(array: Array<out Any>) :
        AroundClosure(array) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        `MyListItemsViewModel$getDefaultFolder$1`.accept_aroundBody0(state.get(0) as `MyListItemsViewModel$getDefaultFolder$1`<*>, state.get(1) as UgcFavoriteFolder, state.get(2) as JoinPoint)
        return null
    }
}
