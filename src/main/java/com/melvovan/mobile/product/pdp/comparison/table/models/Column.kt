package com.melvovan.mobile.product.pdp.comparison.table.models

import com.melvovan.mobile.product.pdp.comparison.table.items.TableItem

/**
 * One cell of a comparison row, holding the item that draws it.
 */
data class Column(
    val item: TableItem,
)
