package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for the getAllPages merge function; the state holds the function, both pages and the
 * join point, in the order its apply packs them.
 */
class `MyListItemsViewModel$getAllPages$3$AjcClosure1`(array: Array<out Any>) :
        AroundClosure(array) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        return `MyListItemsViewModel$getAllPages$3`.apply_aroundBody0(state.get(0) as `MyListItemsViewModel$getAllPages$3`<*, *, *>, state.get(1) as UgcFavoriteItems, state.get(2) as UgcFavoriteItems, state.get(3) as JoinPoint)
    }
}
