package com.melvovan.mobile.product.pdp.comparison.table.models

/**
 * One row of the comparison table: its title and one cell per compared product, in product order.
 * A null cell leaves that product's column out of the row.
 */
data class Row(
    val name: String,
    val items: List<Column?>,
)
