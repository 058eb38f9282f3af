/*
 * Stateless singleton function mapping a SortFilterHtListJsonModel to its name string.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SortFilterHtListJsonModel

object SortFilterHtNameSelector : (SortFilterHtListJsonModel) -> String {
    override fun invoke(model: SortFilterHtListJsonModel): String = model.name
}
