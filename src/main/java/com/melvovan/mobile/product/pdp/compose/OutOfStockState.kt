/*
 * Parcelable out-of-stock state in which every field is optional and type defaults to
 * NotAvailable.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OutOfStockState(
    val message: String? = null,
    val title: String? = null,
    val type: OutOfStockType = OutOfStockType.NotAvailable,
    val backInStock: String? = null,
):Parcelable
