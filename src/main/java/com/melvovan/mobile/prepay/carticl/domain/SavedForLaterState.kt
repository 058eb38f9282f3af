/*
 * Holds the observable state for a two-tab saved-for-later and my-list section: Compose holders
 * for the folder list, both product lists, the tab items and the selected tab index. Two strategy
 * objects wrap the saved-for-later product state and the folder state and turn them into tab
 * items. Callers run createTabs to rebuild the items, then checkSelectedTab to move the selection
 * onto a visible tab. Every public accessor runs its body through HandleExceptionUtils.tryCatch
 * with its own operation name and the Checkout tag.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.ui.views.Item
import com.melvovan.mobile.prepay.carticl.ui.views.MyListStrategy
import com.melvovan.mobile.prepay.carticl.ui.views.SavedForLaterStrategy

class SavedForLaterState {
    /**
     * Explicit folder choice; while null, getSelectedFolder falls back to the first loaded folder,
     * or null if none is loaded.
     */
    private var selectedFolder: UgcFavoriteFolder? = null
    /**
     * Handed out as the state object itself, so whoever holds it can observe and change the
     * selection.
     */
    private val selectedTabIndex = mutableIntStateOf(0)

    fun getSelectedTabIndex() = HandleExceptionUtils.tryCatch(operationName = "getSelectedTabIndex", tag = "Checkout"){
        selectedTabIndex
    }

    /**
     * Starts as a successful empty list, so consumers see no folders rather than a non-Success
     * state before anything loads.
     */
    private val myListFolderState: MutableState<DataState<SnapshotStateList<UgcFavoriteFolder>>> =
        mutableStateOf(DataState.Success(mutableStateListOf()))
    fun getMyListFolderState() = HandleExceptionUtils.tryCatch(operationName = "getMyListFolderState", tag = "Checkout"){
        myListFolderState
    }

    private val savedForLaterProductListState =
        mutableStateOf<DataState<SnapshotStateList<Product>>>(
            DataState.Success(mutableStateListOf())
        )

    fun getSavedForLaterProductListState() =
        HandleExceptionUtils.tryCatch(operationName = "getSavedForLaterProductListState", tag = "Checkout") {
            savedForLaterProductListState
        }

    private val myListProductListState = mutableStateOf<DataState<SnapshotStateList<Product>>>(
        DataState.Success(mutableStateListOf())
    )

    fun getMyListProductListState() = HandleExceptionUtils.tryCatch(operationName = "getMyListProductListState", tag = "Checkout"){
        myListProductListState
    }

    fun getSavedForLaterItems() = HandleExceptionUtils.tryCatch(operationName = "getSavedForLaterItems", tag = "Checkout"){
        savedForLaterItems
    }

    private val savedForLaterItems = mutableStateListOf<Item>()

    /**
     * Both strategies get the same state objects declared above, so later writes to those states
     * are what createItem sees; these lines must stay below those declarations.
     */
    private val savedForLaterStrategy = SavedForLaterStrategy(savedForLaterProductListState)
    private val myListStrategy = MyListStrategy(myListFolderState)

    private var _recentProducts: List<InspiredProductRequestBody.ProductRequestBody>? = null

    fun getRecentProducts() =
        HandleExceptionUtils.tryCatch(operationName = "getRecentProducts", tag = "Checkout") {
            _recentProducts
        }

    fun setRecentMyListProducts(recentProducts: List<InspiredProductRequestBody.ProductRequestBody>?) = HandleExceptionUtils.tryCatch(operationName = "setRecentMyListProducts", tag = "Checkout"){
        _recentProducts = recentProducts
    }

    fun getSavedForLaterProductList(): List<Product>? = HandleExceptionUtils.tryCatch(operationName = "getSavedForLaterProductList", tag = "Checkout"){
        // Any state other than Success yields a new empty ArrayList instead of the payload.
        val dataState = savedForLaterProductListState.value
        ((dataState as? DataState.Success<SnapshotStateList<Product>>)?.payload ?: ArrayList<Product>())
    }

    fun createTabs() = HandleExceptionUtils.tryCatch(operationName = "createTabs", tag = "Checkout"){
        val savedItem = savedForLaterStrategy.createItem()
        val myListItem = myListStrategy.createItem()
        // Items are added only when at least one is visible: a visible saved item plus a hidden,
        // non-null my-list item gives both entries at indices 0 and 1, while two hidden items
        // leave the list empty.
        savedForLaterItems.clear()

        if (savedItem?.isVisible() == true || myListItem?.isVisible() == true) {
            savedForLaterItems.addAll(listOfNotNull(savedItem, myListItem))
        }
    }

    fun checkSelectedTab() = HandleExceptionUtils.tryCatch(operationName = "checkSelectedTab", tag = "Checkout"){
        // With no visible item, including the empty list createTabs can leave, the current index
        // is kept.
        val firstVisibleIndex = savedForLaterItems.indexOfFirst { it.isVisible() }
        if (firstVisibleIndex != -1) {
            selectedTabIndex.intValue = firstVisibleIndex
        }
    }

    fun getSelectedFolder() = HandleExceptionUtils.tryCatch(operationName = "getSelectedFolder", tag = "Checkout"){
        selectedFolder ?: ((myListFolderState.value as? DataState.Success)?.payload)?.firstOrNull()
    }

    fun setSelectedFolder(folder: UgcFavoriteFolder) = HandleExceptionUtils.tryCatch(operationName = "setSelectedFolder", tag = "Checkout"){
        selectedFolder = folder
    }

    fun updateFolderCount(folder: UgcFavoriteFolder, itemCount: Int?) = HandleExceptionUtils.tryCatch(operationName = "updateFolderCount", tag = "Checkout"){
        val folderList =
            (myListFolderState.value as? DataState.Success)?.payload
        // Only the first folder with a matching id is replaced, by a copy carrying the new count,
        // which may be null; a non-Success state or an unknown id changes nothing.
        val index = folderList?.indexOfFirst { it.id == folder.id } ?: -1
        if (index != -1) {
            folderList?.set(index, folderList[index].copy(itemCount = itemCount))
        }
    }
}
