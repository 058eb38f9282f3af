/*
 * Singleton function returning a weight list model's weightRange string rather than its name.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SortFilterWeightListJsonModel

object SortFilterWeightRangeSelector : (SortFilterWeightListJsonModel) -> String {
    override fun invoke(model: SortFilterWeightListJsonModel): String = model.weightRange
}
