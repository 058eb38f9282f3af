/*
 * Decides whether another page loads by reading a shared mutable flag and ignoring the fetched
 * items, so whoever sets the flag controls paging.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import kotlin.jvm.internal.Ref

internal class HasNextPageCheck(private val needToLoadNext: Ref.BooleanRef): Function1<UgcFavoriteItems, Boolean> {
    override fun invoke(items: UgcFavoriteItems): Boolean {
        return needToLoadNext.element
    }
}
