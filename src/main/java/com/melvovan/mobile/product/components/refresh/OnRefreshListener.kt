/*
 * Declares the callback invoked when a pull-to-refresh should start loading.
 */
package com.melvovan.mobile.product.components.refresh

interface OnRefreshListener {
    fun onRefresh()
}
