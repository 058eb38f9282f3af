/*
 * Passes or drops each item by a shared boolean reference read at every test; the item is ignored.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Ref

class NeedToLoadNextPredicate(private val needToLoadNext: Ref.BooleanRef) : Predicate<UgcFavoriteItems> {
    override fun test(it: UgcFavoriteItems) = needToLoadNext.element
}
