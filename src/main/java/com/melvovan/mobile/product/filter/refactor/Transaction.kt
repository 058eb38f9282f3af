/*
 * A single-method interface for one step applied to a RecyclerView that may be null.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.RecyclerView

fun interface Transaction {
    fun executeTransaction(recyclerView: RecyclerView?)
}
