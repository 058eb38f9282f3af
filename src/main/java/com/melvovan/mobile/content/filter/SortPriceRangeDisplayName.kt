/*
 * Maps a price-range list model to its display text, returning an empty CharSequence instead of
 * null when displayName is null.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.wishlist.model.SortPriceRangeListJsonModel

object SortPriceRangeDisplayName : (SortPriceRangeListJsonModel) -> CharSequence {
    override fun invoke(
        sortPriceRangeListJsonModel: SortPriceRangeListJsonModel
    ): CharSequence = sortPriceRangeListJsonModel.displayName ?: ""
}
