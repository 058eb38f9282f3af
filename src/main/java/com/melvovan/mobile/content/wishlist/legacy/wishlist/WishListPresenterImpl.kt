/*
 * Loads a paged wishlist for the current folder and sort order, shows it in a view, and tracks
 * which products are checked so they can be copied, moved or deleted. Each request goes to the
 * interactor, and its callback leads to handleGetWishList. That method rebuilds the folder name,
 * id and share-type lookups, then fills or empties the product list, and finally calls
 * onFolderSelection. onFolderSelection resolves the current folder's id and share type from those
 * lookups, so the lookups must be filled first. A null currentFolderName sends the request without
 * a folder name.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.postpay.legacy.myaccount.FolderSelectActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WishListPresenterImpl(
        val wishListView: WishListView,
        val wishListInteractor: WishListInteractor) : WishListPresenter {

    override fun setCurrentListShareable() {
        // Sets share type 1 on the current folder. On success it reloads the list and requests
        // sharing with currentFolderId as it stands at that moment.
        wishListInteractor.setListShareType(currentFolderId, 1) { (e, jsonObject) ->
            if (e == null) {
                Utils.handleJsonObject(jsonObject, { response ->
                    getWishList()
                    wishListInteractor.shareList(currentFolderId)
                }, { errCode, toastMsg ->
                    wishListView.showErrorMessage(errCode, toastMsg)
                })
            } else {
                wishListView.showSetShareableServerProblem()
            }
        }

    }

    val TAG = "WishListPresenter"

    /**
     * Null until a response names a folder, and reset to null when that folder is deleted.
     */
    private var currentFolderName: String? = null
    /**
     * Empty means no id was found for the current name, which onShareClick treats as an error.
     */
    private var currentFolderId: String = ""

    var isLinear = true
    var mSortFilterModel = SortFilterModel()
    /**
     * Ids of checked products in the order they were checked; remove drops only the first matching
     * entry.
     */
    var mSelectedProudctList: ArrayList<String> = arrayListOf()

    var mFolderList: ArrayList<String> = arrayListOf()
    /**
     * Keyed by folder name, so two folders with the same name keep only the last id here while
     * mFolderList lists both. Entries are overwritten but never removed.
     */
    var mFolderIdMap: HashMap<String, String> = hashMapOf()
    private var currentFolderShareType: Int = 0
    var mFolderShareTypeMap: HashMap<String, Int> = hashMapOf()
    var isEditMode = false
    var mProductList: ArrayList<ProductModelInterface> = arrayListOf()

    init {
        // Restores the stored linear or grid choice and starts from the default sort.
        isLinear = wishListInteractor.isListPreference()
        mSortFilterModel.setDefault()
    }

    fun getWishList() {
        try {
            // Clears products and the selection before the request, so edit buttons stay off until
            // something is checked again.
            wishListView.hideAnyText()
            mProductList.clear()
            mSelectedProudctList.clear()
            wishListView.deactivateEditButtons()
            wishListInteractor.getWishList(mSortFilterModel.sortBy, currentFolderName) { (e, jsonObject, page) ->
                if (e == null) {
                    // Page 0 replaces the shown list; any other page appends to it.
                    if (page == 0) {
                        handleGetWishList(jsonObject)
                    } else {
                        handleGetWishList(jsonObject, true)
                    }
                } else {
                    wishListView.showServerMessage()
                }
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog(TAG, "getWishList", e.message)
            e.printStackTrace()
        }
    }

    fun handleGetWishList(jsonObject: JSONObject, appendToList: Boolean = false) {
        // optInt yields 0 when errCode is absent, so such a response counts as success. On a real
        // error, getString throws a JSONException if toastMsg is missing.
        if (jsonObject.optInt("errCode") != 0) {
            wishListView.showErrorMessage(jsonObject.getInt("errCode").toString(), jsonObject.getString("toastMsg"))
            return
        }
        setFolderNames(jsonObject)
        val prodList = jsonObject.getJSONArray("prodList")
        val totalCount = jsonObject.getInt("itemCount")

        // An empty page while items are shown changes nothing; for example, 20 items stay visible.
        // An empty result with at most one folder shows the empty-wishlist state. An empty result
        // with more folders shows the empty-folder state.
        if (prodList.length() > 0) { // If returned array has at least one element prodList.length() > 0
            populateWishList(prodList, totalCount, appendToList)
        } else if (appendToList && mProductList.size > 0) {
            // Items already shown stay visible when a later page returns nothing.
        } else if (prodList.length() == 0 && mFolderList.size <= 1) {
            handleEmptyWishList()
            wishListView.hideProductCountTextView()

        } else {
            handleEmptyFolder()
            wishListView.hideProductCountTextView()
        }
        // Runs after setFolderNames so the folder's id and share type are found in the freshly
        // filled maps.
        val folderName = jsonObject.getString("fn")
        onFolderSelection(folderName)

    }


    private fun populateWishList(prodList: JSONArray, totalItemCount: Int, appendToList: Boolean = false) {
        try {
            // On the first page, or when nothing is shown yet, it resets visibility and the count
            // before refilling. Later pages only append.
            if (!appendToList || mProductList.size == 0) {
                wishListView.showProductList()
                wishListView.hideEmptyFolder()
                wishListView.hideEmptyList()
                Timber.d("Populate %d %s", prodList.length(), prodList)
                // The count view stays as it was when itemCount is 0 or negative.
                if (totalItemCount > 0) {
                    wishListView.showProductCountTextView()
                    wishListView.setProductCount("$totalItemCount")
                }

                mProductList.clear()
            }
            // If a JSONException is thrown partway through, earlier items stay added but the
            // adapter is not updated.
            for (prod in 0 until prodList.length()) {
                mProductList.add(ProductModel(prodList.getJSONObject(prod)))
            }
            wishListView.updateProductListAdapter(mProductList)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
            Utils.setLog(TAG, "populateWishList", jsonException.message)
        }
    }

    private fun handleEmptyFolder() {
        wishListView.hideProductList()
        wishListView.hideEmptyList()
        wishListView.showEmptyFolder()
    }

    private fun handleEmptyWishList() {
        wishListView.hideProductList()
        wishListView.showEmptyList()
        wishListView.hideEmptyFolder()
    }

    private fun setFolderNames(jsonObject: JSONObject) {
        try {
            val folderList = jsonObject.getJSONArray("folderList")
            // An empty folderList keeps the previous folder names instead of clearing them.
            if (folderList.length() > 0) {
                mFolderList.clear()
                for (i in 0 until folderList.length()) {
                    val folderName = folderList.getJSONObject(i).getString("fn")
                    val folderId = folderList.getJSONObject(i).getString("folderID")
                    val shareType = folderList.getJSONObject(i).getInt("shareType")
                    mFolderList.add(folderName)
                    mFolderIdMap[folderName] = folderId
                    mFolderShareTypeMap[folderName] = shareType

                }
            }
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
            Utils.setLog(TAG, "setFolderNames", jsonException.message)
        }
    }

    fun chooseColorForSortAndFilterIcons() {
        // Any sort other than the DateDESCName ordinal highlights the button.
        if (mSortFilterModel.sortBy != Constants.ProductSortExpressions.DateDESCName.ordinal) {
            wishListView.highlightSortButton()
        } else {
            wishListView.unhighlightSortButton()
        }
    }

    override fun onAddToCartClick(productId: String, productName: String?, discountedPrice: String?, partNumber: String?, imageUrl: String?, sid: String?) {
        // Always adds quantity "1" and turns null fields into empty strings; sid is not used.
        wishListInteractor.addToCart(productId, "1", productName ?: "", discountedPrice ?: "", partNumber ?: "", imageUrl ?: "")
    }

    override fun onApplyNewFilterRequest(sortFilterModel: SortFilterModel) {
        // Stores the model and recolours the sort icon only; no reload is triggered here.
        mSortFilterModel = sortFilterModel
        chooseColorForSortAndFilterIcons()
    }

    /**
     * Edit buttons switch on when the selection goes from 0 to 1 and off when it returns to 0.
     */
    override fun onCheckBoxClick(pid: String, isChecked: Boolean) {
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
    }

    override fun onDeleteFolder(folderList: List<String>) {
        // After this the next load requests no folder name, and the folder comes from the
        // response's "fn".
        if (folderList.contains(currentFolderName)) { // Set currentFolderName to null because it refers to a non existing folder
            currentFolderName = null
        }
    }

    override fun onFolderSelection(folderName: String) {
        currentFolderName = folderName
        // Names longer than 15 characters show their first 14 plus "...". A 20-character name
        // shows 17 characters, and one of exactly 15 shows in full.
        if (folderName.length > 15) { // If folder name length > 15 , cut string and add "..."
            wishListView.setFolderName(folderName.substring(0, 14) + "...")
        } else {
            wishListView.setFolderName(folderName)
        }
        // An unknown name yields an empty id and share type 0.
        currentFolderId = mFolderIdMap[folderName] ?: ""
        currentFolderShareType = mFolderShareTypeMap[folderName] ?: 0
    }

    override fun onGetWishListRequest(sortBy: Int) {
        // Only stores the sort; it takes effect on the next load.
        mSortFilterModel.sortBy = sortBy
    }


    override fun onListSwapClick() {
        // Flips the layout, saves the choice and shows the matching list.
        if (isLinear) {
            isLinear = false
            wishListInteractor.setListPreference(false)
            wishListView.showGridList()
        } else {
            isLinear = true
            wishListInteractor.setListPreference(true)
            wishListView.showLinearList()
        }
    }

    override fun getMoreItems(page: Int) {
        // Always appends, whatever the page number, and leaves the checked selection as it is.
        wishListInteractor.getWishList(mSortFilterModel.sortBy, currentFolderName, page) { (e, jsonObject, requestedPage) ->
            if (e == null) {
                handleGetWishList(jsonObject, true)
            } else {
                wishListView.showServerMessage()
            }
        }
    }

    override fun onEditClick() {

    }


    override fun onItemClick() {

    }

    override fun onSortClick() {
        wishListView.openSort(mSortFilterModel)
    }

    override fun onFolderClick() {
        wishListView.openFolder()
    }

    override fun onItemChecked() {
    }


    override fun onAddListToCartClick() {
        // Does nothing while no folder name is known.
        currentFolderName?.let {
            wishListInteractor.addListToCart(it)
        }

    }

    override fun onShareClick() {
        // An empty id shows an error. A non-zero share type shares at once; share type 0 asks for
        // confirmation first.
        if (currentFolderId.isNotEmpty()) {
            if (currentFolderShareType != 0) {
                wishListInteractor.shareList(currentFolderId)
            } else {
                wishListView.showMakeShareableConfirmationDialog()
            }
        } else {
            wishListView.showErrorMessage(null, "Error Occurred")
        }
    }

    override fun init() {
        getWishList()
    }

    override fun onCopyClick() {
        currentFolderName?.let {
            // Passes every folder name, the copy request code, the source folder and the checked
            // product ids.
            wishListView.selectFolder(mFolderList, FolderSelectActivity.COPY_REQUEST, it, mSelectedProudctList)
        }

    }

    override fun onMoveClick() {
        currentFolderName?.let {
            // Same as onCopyClick but with the move request code.
            wishListView.selectFolder(mFolderList, FolderSelectActivity.MOVE_REQUEST, it, mSelectedProudctList)
        }

    }

    override fun onDeleteClick() {
        currentFolderName?.let {
            // Deletes the checked products from the current folder, after confirmation through the
            // dialog.
            wishListView.openDeleteDialog(it, mSelectedProudctList)
        }

    }

    override fun resetSelectedProductList() {
        // Clears the selection without changing the edit buttons' state.
        mSelectedProudctList.clear()
    }

    override fun refreshWishList() {
        // Same full reload as init, so the selection is cleared as well.
        getWishList()
    }

}
