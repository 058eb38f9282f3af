/*
 * Stateless singleton function that returns a sort-filter brand list model's name as its string
 * label.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SortFilterBrandListJsonModel

object SortFilterBrandNameSelector : (SortFilterBrandListJsonModel) -> String {
    override fun invoke(model: SortFilterBrandListJsonModel): String = model.name
}
