/*
 * Declares the operations a wishlist presenter implements: setup, click handlers for list actions,
 * per-item checkbox selection, sorting and filtering, folder selection and deletion, and paged
 * loading. Only signatures are given here, so behaviour and call order are left to
 * implementations.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel

interface WishListPresenter {

    fun init()
    fun onSortClick()
    fun onFolderClick()
    fun onListSwapClick()
    fun onItemClick()
    fun onEditClick()
    fun onCopyClick()
    fun onMoveClick()
    fun onDeleteClick()
    fun onShareClick()
    fun setCurrentListShareable()
    fun onAddToCartClick(productId: String, productName: String,
                         discountedPrice: String, partNumber: String, imageUrl: String, sid: String)
    fun onAddListToCartClick()
    /**
     * Receives the product id together with its new checked state, not just a toggle.
     */
    fun onCheckBoxClick(pid: String, isChecked: Boolean)
    fun onItemChecked()
    fun resetSelectedProductList()
    fun refreshWishList()
    fun onFolderSelection(folderName: String)
    fun onGetWishListRequest(sortBy: Int)
    fun onApplyNewFilterRequest(sortFilterModel: SortFilterModel)
    /**
     * Accepts several folder names in one call.
     */
    fun onDeleteFolder(folderList: List<String>)
    fun getMoreItems(page: Int)
}
