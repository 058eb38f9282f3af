/*
 * Contract for a table row that inflates itself into a parent view.
 */
package com.melvovan.mobile.product.pdp.comparison.table.grid

import android.view.View
import android.view.ViewGroup

interface TableRow {
    fun attachView(
        parent: ViewGroup
    ): View?
}
