/*
 * Supplies the rows of a product comparison table; may return null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.product.pdp.comparison.table.models.Row

interface ProductComparisonModel {
    fun getComparisonRows(): MutableList<Row>?
}
