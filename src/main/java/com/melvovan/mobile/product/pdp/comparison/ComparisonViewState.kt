/*
 * Defines the two states the comparison screen observes: ShowTable carries the converted rows with
 * the raw response, and HideTable carries nothing.
 */
package com.melvovan.mobile.product.pdp.comparison

import com.melvovan.mobile.commons.base.ui.activity.BaseViewState
import com.melvovan.mobile.product.pdp.comparison.table.models.Row
import com.melvovan.mobile.product.pdp.model.ProductComparisonRawModel

open class ComparisonViewState : BaseViewState() {

    class ShowTable(
        val comparisonRows: List<Row>,
        val rowBody: ProductComparisonRawModel
    ) : ComparisonViewState()

    class HideTable : ComparisonViewState()


}
