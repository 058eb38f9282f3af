/*
 * Maps a discount filter entry to its display text, using an empty string when displayName is
 * null.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SortFilterDiscountsListJsonModel

internal object DiscountDisplayNameMapper : Function1<SortFilterDiscountsListJsonModel, CharSequence> {
    override fun invoke(it: SortFilterDiscountsListJsonModel): CharSequence = it.displayName ?: ""
}
