/*
 * Single-method callback, carrying no details, for reacting to filter changes.
 */
package com.melvovan.mobile.product.filter

interface OnFilterChangeListener {
    fun onFilterChanged()
}
