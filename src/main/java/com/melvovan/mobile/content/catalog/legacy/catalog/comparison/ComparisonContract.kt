/*
 * Defines the comparison tray's two sides: the View exposes panel, dialog and navigation actions,
 * and the Presenter receives user events and tray changes and decides which View actions follow.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import com.melvovan.mobile.core.models.legacy.ProductModelInterface

interface ComparisonContract {
    interface View {
        fun goToProductInfo(pid: String)
        fun closePanel()
        fun expandPanel()
        fun showClearTrayDialog()
        fun showRemoveProductDialog(pid: String)
        fun showErrorCompareDialog()
        fun updateComparableProducts(productList: List<ProductModelInterface>)
    }

    interface Presenter {
        fun init()
        fun refresh()
        fun addProduct(pid: String)
        fun removeProduct(pid: String)
        fun removeAllProduct()
        fun productOnClick(pid: String)
        fun productOnLongClick(pid: String)
        fun close()
    }
}
