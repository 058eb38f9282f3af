package com.melvovan.mobile.product.pdp.comparison.table.items

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Converts dp to pixels with the system display density, for example 16 on a density of 2.5 gives
 * 40; any failure is reported and yields 0.
 */
val Int.dp2px: Float
    get() = try {
        val metrics = Resources.getSystem().displayMetrics
        this * metrics.density
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDp2px", e, "Product")
        0f
    }

/**
 * A cell of the comparison table: it inflates its own view into the row it is given and returns
 * that view, or null when inflating fails.
 */
interface TableItem {
    fun attachView(parent: ViewGroup): View?
}
