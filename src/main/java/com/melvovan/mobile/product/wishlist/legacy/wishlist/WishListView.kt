/*
 * Declares what a wish-list screen must offer its caller: edit-button state, folder name and
 * product-count text, empty or product-list visibility, grid or linear layout, sorting, share
 * confirmation, folder choice and per-item check marks.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel

import java.util.ArrayList

interface WishListView {

    fun activateEditButtons()

    fun deactivateEditButtons()

    fun openDeleteDialog (folderName: String, selectedProdsList: List<String>)

    fun setFolderName(folderName: String)

    fun setProductCount(count: String)

    fun hideProductCountTextView()

    fun showProductCountTextView()

    fun showEmptyFolder()

    fun hideEmptyFolder()

    fun showEmptyList()

    fun hideEmptyList()

    fun showProductList()

    fun hideProductList()

    fun showErrorMessage(errorCode: String, message: String)

    fun showGridList()

    fun showLinearList()

    fun openSort(sortFilterModel: SortFilterModel)

    fun highlightSortButton()

    fun unhighlightSortButton()

    fun showMakeShareableConfirmationDialog()

    fun openFolder()

    fun updateProductListAdapter(list: ArrayList<ProductModelInterface>)

    /**
     * Receives the folder names to choose from, an action code, the current folder and the
     * selected product ids in one call.
     */
    fun selectFolder(folderList: ArrayList<String>, action: Int,
                     currentFolder: String, selectedProdsList: List<String>)

    fun hideAnyText()

    /**
     * Sets or clears the check mark of the product identified by pid.
     */
    fun setCheckedItem(pid: String, isChecked: Boolean)

}
