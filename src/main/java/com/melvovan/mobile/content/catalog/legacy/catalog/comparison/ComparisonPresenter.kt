/*
 * Drives the comparison tray by turning user actions into ProductComparisonManager changes and
 * then redrawing the view from the stored ids. Each tray change ends in refresh or
 * updateEmptyList, so the view shows either the fetched products or an empty list with the panel
 * closed.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import com.melvovan.mobile.core.models.legacy.NativeProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

class ComparisonPresenter(
    private val comparisonView: ComparisonContract.View,
    private val productComparisonManager: ProductComparisonManager
) : ComparisonContract.Presenter {

    override fun init() {
    }

    override fun productOnLongClick(pid: String) {
        comparisonView.showRemoveProductDialog(pid)
    }

    override fun productOnClick(pid: String) {
        comparisonView.goToProductInfo(pid)
    }

    override fun refresh() {
        // Reloads ids from preferences so the request uses the latest stored tray.
        productComparisonManager.readFromPreference()

        val idsExist = productComparisonManager.getCompareProducts {
            it?.prodList?.map { NativeProductJsonModel(it) }?.let {
                comparisonView.updateComparableProducts(it)
            }
        }
        // getCompareProducts returns false only when no ids are held, and then no request is sent,
        // so the empty state is drawn here.
        if (!idsExist) {
            updateEmptyList()
        }
    }

    override fun addProduct(pid: String) {
        if (productComparisonManager.addToCompare(pid))
            refresh()
        else
            comparisonView.showErrorCompareDialog()
        // The panel expands after either outcome, so a refused add still opens it behind the error
        // dialog.
        comparisonView.expandPanel()
    }

    override fun removeProduct(pid: String) {
        productComparisonManager.removeProduct(pid)
        refresh()
    }

    override fun removeAllProduct() {
        productComparisonManager.removeAllProduct()
        updateEmptyList()
    }

    private fun updateEmptyList() {
        comparisonView.updateComparableProducts(listOf<ProductModelInterface>())
        close()
    }

    override fun close() {
        comparisonView.closePanel()
    }
}
