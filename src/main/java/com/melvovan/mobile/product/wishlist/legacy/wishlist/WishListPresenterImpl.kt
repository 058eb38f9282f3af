/*
 * Presenter that sits between a wishlist view and an interactor, holding the page state: current
 * folder, sort model, selected product ids, loaded folders and products. A full load runs through
 * init or refreshWishList into getWishList, which clears products and selection before the
 * interactor calls back into handleGetWishList. That callback fills the folder maps in
 * setFolderNames, then either populates products or shows an empty state, and only then calls
 * onFolderSelection. That order matters because onFolderSelection reads the id and share type from
 * those maps. Paging through getMoreItems uses the same callback in append mode, and most methods
 * route any exception to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WishListPresenterImpl : WishListPresenter {

    internal val wishListInteractor: WishListInteractor
    private val wishListView: WishListView

    var isEditMode: Boolean = false
    val TAG = "WishListPresenter"

    /**
     * Mutable store for wishlist page.
     */
    internal var currentFolderId = ""
    /**
     * Null means no folder is chosen: fetches then send an empty name, and copy, move, delete and
     * add-list-to-cart do nothing.
     */
    private var currentFolderName: String? = null
    /**
     * Zero makes onShareClick ask for confirmation first; any other value shares at once.
     */
    private var currentFolderShareType: Int = 0
    /**
     * Seeded from the interactor's saved preference and flipped by onListSwapClick.
     */
    var isLinear = true
    var mSortFilterModel = SortFilterModel() // updated when request sorting.
    /**
     * Product ids in click order; the view's edit buttons are active while this list is non-empty.
     */
    var mSelectedProudctList = ArrayList<String>() // updated when product selection

    // updated when the wish list is loaded
    private val mFolderList = ArrayList<String>()
    /**
     * Keyed by folder name, so entries are overwritten when a name repeats and are never removed.
     */
    private val mFolderIdMap = HashMap<String, String>()
    private val mFolderShareTypeMap = HashMap<String, Int>()
    /**
     * Cleared on a full reload and appended to on later pages; the same instance is handed to the
     * adapter each time.
     */
    private val mProductList = ArrayList<ProductModelInterface>()


    /**
     * The sort model is reset to its defaults here, and the list or grid layout comes from the
     * stored preference.
     */
    constructor(wishListView: WishListView, wishListInteractor: WishListInteractor) {
        this.wishListView = wishListView
        this.wishListInteractor = wishListInteractor
        this.isLinear = wishListInteractor.isListPreference()
        this.mSortFilterModel.setDefault()
    }

    /**
     * Sharing happens only inside the callback, so it runs after share type 1 has been set for the
     * current folder id.
     */
    override fun setCurrentListShareable() {
        try {
            wishListInteractor.setListShareType(currentFolderId, 1) {
                wishListInteractor.shareList(currentFolderId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrentListShareable", e)
        }
    }

    /**
     * For example, page two returning an empty prodList while 20 products are shown leaves the
     * screen unchanged. An empty first load with three folders shows the empty-folder state, while
     * an empty load with one folder shows the empty-wishlist state.
     */
    fun handleGetWishList(jsonObject: JSONObject, appendToList: Boolean = false) {
        try {
            // optInt yields 0 when errCode is absent, so such a response takes the success path.
            if (jsonObject.optInt("errCode") == 0) {
                setFolderNames(jsonObject)
                val arrayProdList = jsonObject.getJSONArray("prodList")
                val itemCount = jsonObject.getInt("itemCount")
                if (arrayProdList.length() > 0) {
                    populateWishList(arrayProdList, itemCount, appendToList)
                } else if (appendToList && mProductList.size > 0) {
                    // Items already shown stay visible when a later page returns nothing.
                } else if (arrayProdList.length() == 0 && mFolderList.size > 1) {
                    // More than one folder means this folder is empty while others exist; with a
                    // single folder the whole wishlist is empty.
                    handleEmptyFolder()
                    wishListView.hideProductCountTextView()
                } else {
                    handleEmptyWishList()
                    wishListView.hideProductCountTextView()
                }
                // Selected after setFolderNames so the id and share-type lookups see this
                // response's folders.
                val folder = jsonObject.getString("fn")
                onFolderSelection(folder)

            } else {
                // A missing toastMsg makes getString throw, and the catch below logs it instead of
                // showing a message.
                wishListView.showErrorMessage(jsonObject.getInt("errCode").toString(), jsonObject.getString("toastMsg"))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetWishList", e)
        }
    }

    /**
     * Quantity is always "1".
     */
    override fun onAddToCartClick(productId: String, productName: String, discountedPrice: String, partNumber: String, imageUrl: String, sid: String) {
        try {
            wishListInteractor.addToCart(productId, "1", productName.orEmpty(), discountedPrice.orEmpty(),
                    partNumber.orEmpty(), imageUrl.orEmpty())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddToCartClick", e)
        }
    }

    /**
     * Only stores the model and recolours the sort icon; no fetch happens until refreshWishList or
     * getMoreItems runs.
     */
    override fun onApplyNewFilterRequest(sortFilterModel: SortFilterModel) {
        try {
            this.mSortFilterModel = sortFilterModel
            chooseColorForSortAndFilterIcons()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onApplyNewFilterRequest", e)
        }
    }

    /**
     * Buttons activate when the first id is added (size was 0) and deactivate when the last is
     * removed. For example, checking a then b then unchecking a keeps them active.
     */
    override fun onCheckBoxClick(pid: String, isChecked: Boolean) {
        try {
            wishListView.setCheckedItem(pid, isChecked)
            if (isChecked) {
                if (mSelectedProudctList.size == 0) {
                    wishListView.activateEditButtons()
                }
                mSelectedProudctList.add(pid)
            } else {
                mSelectedProudctList.remove(pid)

                if (mSelectedProudctList.size == 0) {
                    wishListView.deactivateEditButtons()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCheckBoxClick", e)
        }
    }

    /**
     * Clearing the name makes the next getWishList request the default folder with an empty name.
     */
    override fun onDeleteFolder(folderList: List<String>) {
        try {
            if (folderList.contains(currentFolderName))
                currentFolderName = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDeleteFolder", e)
        }
    }

    /**
     * A 20-character name shows as its first 14 characters plus "...", 17 in all, while a
     * 15-character name is shown whole. Names absent from the maps fall back to id "" and share
     * type 0.
     */
    override fun onFolderSelection(folderName: String) {
        try {
            currentFolderName = folderName
            if (folderName.length > 15) {
                wishListView.setFolderName(folderName.substring(0, 14) + "...")
            } else {
                wishListView.setFolderName(folderName)
            }
            currentFolderId = this.mFolderIdMap.get(folderName) ?: ""
            this.currentFolderShareType = this.mFolderShareTypeMap.get(folderName) ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFolderSelection", e)
        }
    }

    override fun onSortClick() {
        try {
            wishListView.openSort(mSortFilterModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSortClick", e)
        }
    }

    override fun onFolderClick() {
        try {
            wishListView.openFolder()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFolderClick", e)
        }
    }

    override fun onEditClick() {
    }

    override fun onItemClick() {
    }

    override fun onItemChecked() {
    }

    override fun onAddListToCartClick() {
        try {
            currentFolderName?.let {
                wishListInteractor.addListToCart(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddListToCartClick", e)
        }
    }

    /**
     * An empty id, for example a folder name not found in mFolderIdMap, shows a generic error
     * instead of sharing.
     */
    override fun onShareClick() {
        try {
            if (currentFolderId.isNotEmpty()) {
                if (currentFolderShareType == 0)
                    wishListView.showMakeShareableConfirmationDialog()
                else
                    wishListInteractor.shareList(currentFolderId)
            } else {
                wishListView.showErrorMessage("", "Error Occurred")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShareClick", e)
        }
    }

    override fun init() {
        try {
            getWishList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e)
        }
    }

    /**
     * Products and selection are cleared before the request so a non-append response starts from
     * an empty list. The inner catch logs through NonBusinessUtils and Utils, and the outer one
     * through HandleExceptionUtils.
     */
    private fun getWishList() {
        try {
            try {
                wishListView.hideAnyText()
                mProductList.clear()
                mSelectedProudctList.clear()
                wishListView.deactivateEditButtons()
                wishListInteractor.getWishList(mSortFilterModel.sortBy, currentFolderName.orEmpty()) {
                    handleGetWishList(it)
                }
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
                Utils.setLog(TAG, "getWishList", e.message)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWishList", e)
        }

    }

    /**
     * On a first page, or when nothing is loaded yet, the list view is shown, the total is
     * displayed and old products are dropped; otherwise items are only appended. For example, 10
     * items with itemCount 35 show "35".
     */
    private fun populateWishList(arrayProdList: JSONArray, totalItemCount: Int, appendToList: Boolean = false) {
        try {
            try {
                if(!appendToList || mProductList.size ==0) {
                    wishListView.showProductList()
                    wishListView.hideEmptyFolder()
                    wishListView.hideEmptyList()
                    Timber.d("Populate %d %s", arrayProdList.length(), arrayProdList)

                    // A zero total leaves the count text as it was.
                    if (totalItemCount > 0) {
                        wishListView.showProductCountTextView()
                        wishListView.setProductCount(totalItemCount.toString())
                    }
                    mProductList.clear()
                }
                // Each product is parsed into a ProductModel; a bad entry throws JSONException,
                // which stops the loop and skips the adapter update.
                for (i in 0..(arrayProdList.length() - 1)) {
                    mProductList.add(ProductModel(arrayProdList.getJSONObject(i)))
                }
                wishListView.updateProductListAdapter(mProductList)
            } catch (e: JSONException) {
                e.printStackTrace()
                Utils.setLog(TAG, "populateWishList", e.message)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateWishList", e)
        }

    }

    /**
     * Like handleEmptyWishList, this hides the product list, but it shows the folder-specific
     * empty state instead.
     */
    private fun handleEmptyFolder() {
        try {
            wishListView.hideProductList()
            wishListView.hideEmptyList()
            wishListView.showEmptyFolder()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleEmptyFolder", e)
        }
    }

    private fun handleEmptyWishList() {
        try {
            wishListView.hideProductList()
            wishListView.showEmptyList()
            wishListView.hideEmptyFolder()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleEmptyWishList", e)
        }
    }

    /**
     * An empty folderList keeps the previous folders. A missing field throws partway through,
     * leaving the folders read up to that point.
     */
    private fun setFolderNames(json: JSONObject) {
        try {
            try {
                val array = json.getJSONArray("folderList")
                if (array.length() > 0) {
                    mFolderList.clear()
                    for (i in 0..(array.length() - 1)) {
                        val folder = array.getJSONObject(i).getString("fn")
                        this.mFolderList.add(folder)
                        val folderId = array.getJSONObject(i).getString("folderID")
                        this.mFolderIdMap.put(folder, folderId)
                        val shareType = array.getJSONObject(i).getInt("shareType")
                        this.mFolderShareTypeMap.put(folder, shareType)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Utils.setLog(TAG, "setFolderNames", e.message)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFolderNames", e)
        }
    }

    /**
     * The sort button is highlighted whenever sortBy differs from the ordinal of DateDESCName.
     */
    private fun chooseColorForSortAndFilterIcons() {
        try {
            if (mSortFilterModel.sortBy
                    != Constants.ProductSortExpressions.DateDESCName.ordinal) {
                wishListView.highlightSortButton()
            } else {
                wishListView.unhighlightSortButton()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("chooseColorForSortAndFilterIcons", e)
        }

    }

    /**
     * The view receives every folder name, the source folder and the selected ids so the user can
     * pick a target.
     */
    override fun onCopyClick() {
        try {
            currentFolderName?.let {
                // 52: copy action
                wishListView.selectFolder(mFolderList, 52, it, mSelectedProudctList)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCopyClick", e)
        }
    }

    override fun onMoveClick() {
        try {
            currentFolderName?.let {
                // 51: move action
                wishListView.selectFolder(mFolderList, 51, it, mSelectedProudctList)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMoveClick", e)
        }
    }

    /**
     * The dialog gets the current folder name and the selected ids.
     */
    override fun onDeleteClick() {
        try {
            currentFolderName?.let {
                wishListView.openDeleteDialog(it, mSelectedProudctList)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDeleteClick", e)
        }
    }

    /**
     * Only the stored ids are cleared; no view method is called here.
     */
    override fun resetSelectedProductList() {
        try {
            mSelectedProudctList.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetSelectedProductList", e)
        }
    }

    /**
     * Same path as init: clears state and fetches the current folder with the current sort.
     */
    override fun refreshWishList() {
        try {
            getWishList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refreshWishList", e)
        }
    }

    /**
     * Stores the sort key only; the icon colour and the list are not updated here.
     */
    override fun onGetWishListRequest(sortBy: Int) {
        try {
            this.mSortFilterModel.sortBy = sortBy
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetWishListRequest", e)
        }
    }

    /**
     * Flips the layout, saves the new choice through the interactor and tells the view; the
     * else-if always holds when the first test fails.
     */
    override fun onListSwapClick() {
        try {
            if(isLinear) {
                isLinear = false
                wishListInteractor.setListPreference(false)
                wishListView.showGridList()
            } else if(!isLinear) {
                isLinear = true
                wishListInteractor.setListPreference(true)
                wishListView.showLinearList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onListSwapClick", e)
        }
    }

    /**
     * The page number goes to the interactor, and append mode keeps the products already shown.
     */
    override fun getMoreItems(page: Int) {
        try {
            wishListInteractor.getWishList(mSortFilterModel.sortBy, currentFolderName.orEmpty(), page) {
                handleGetWishList(it, true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMoreItems", e)
        }
    }
}
