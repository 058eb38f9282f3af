/*
 * Lists the operations a wishlist screen exposes to its presenter. These cover the product count
 * and folder name text, the sort button highlight, list or grid layout, empty list and empty
 * folder states, and edit-button and checkbox state. It also covers error display and opening the
 * folder, delete, sort, folder-picker and share-confirmation screens.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

interface WishListView {

    fun setProductCount(count: String)
    fun setFolderName(folderName: String)
    fun showProductCountTextView()
    fun hideProductCountTextView()

    fun unhighlightSortButton()
    fun highlightSortButton()

    fun showLinearList()
    fun showGridList()

    fun hideAnyText()

    fun showEmptyList()
    fun hideEmptyList()

    fun hideEmptyFolder()

    fun showEmptyFolder()

    fun deactivateEditButtons()

    fun activateEditButtons()

    /**
     * pid picks the product row whose checked state becomes isChecked.
     */
    fun setCheckedItem(pid: String, isChecked: Boolean)

    fun showProductList()

    fun hideProductList()

    fun showErrorMessage(errorCode: String, message: String)

    fun openFolder()

    /**
     * Only receives the folder name and selected entries to show. Nothing in this interface
     * deletes them.
     */
    fun openDeleteDialog(folderName: String, selectedProdsList: List<String>)

    fun openSort(sortFilterModel: SortFilterModel)

    /**
     * action is an integer passed through unchanged. Its meaning is settled between caller and
     * implementation.
     */
    fun selectFolder(
            folderList: ArrayList<String>,
            action: Int,
            currentFolder: String,
            selectedProdsList: List<String>)

    fun updateProductListAdapter(list: ArrayList<ProductModelInterface>)

    fun showMakeShareableConfirmationDialog()
}
