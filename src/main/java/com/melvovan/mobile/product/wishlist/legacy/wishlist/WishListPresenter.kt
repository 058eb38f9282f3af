/*
 * Declares the calls a wish-list view makes on its presenter: loading, paging, sorting, filtering,
 * cart additions, item selection, folders, deletion, copying and sharing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel

interface WishListPresenter {

    fun init()
    fun onGetWishListRequest(sortBy: Int)
    fun refreshWishList()
    /**
     * The caller supplies which page to fetch.
     */
    fun getMoreItems(page: Int)
    fun onApplyNewFilterRequest(sortFilterModel: SortFilterModel)
    fun onAddToCartClick(productId: String, productName: String, discountedPrice: String, partNumber: String, imageUrl: String, sid: String)
    fun onAddListToCartClick()
    fun resetSelectedProductList()
    fun onItemClick()
    fun onItemChecked()
    fun onDeleteClick()
    /**
     * Folders are identified by name as plain strings.
     */
    fun onDeleteFolder(folderList: List<String>)
    fun onMoveClick()
    fun onEditClick()
    fun onFolderSelection(folderName: String)
    /**
     * Carries the new checked state alongside the product id.
     */
    fun onCheckBoxClick(pid: String, isChecked: Boolean)
    fun onShareClick()
    fun setCurrentListShareable()
    fun onSortClick()
    fun onFolderClick()
    fun onListSwapClick()
    fun onCopyClick()

}
