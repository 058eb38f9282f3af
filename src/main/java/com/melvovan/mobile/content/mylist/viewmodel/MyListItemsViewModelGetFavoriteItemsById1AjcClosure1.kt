/*
 * Lets the aspect run the favorite-items success body. run casts state slots 0, 1 and 2 to the
 * consumer, the UgcFavoriteItems and the join point, calls accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getFavoriteItemsById$1$AjcClosure1`(array: Array<out Any>) :
        AroundClosure(array) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        `MyListItemsViewModel$getFavoriteItemsById$1`.accept_aroundBody0(state.get(0) as `MyListItemsViewModel$getFavoriteItemsById$1`<*>, state.get(1) as UgcFavoriteItems, state.get(2) as JoinPoint)
        return null
    }
}
