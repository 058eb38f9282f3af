/*
 * Holds the Compose state behind the saved-for-later and my-list tabs: the folder list, two
 * product lists, the tab entries and the selected tab index. SavedForLaterDataSource writes the
 * lists and then calls createTabs, which asks two strategies for entries. The strategies read the
 * same state objects passed to them at construction. checkSelectedTab may follow. Each list state
 * starts as an empty Success list, so the first update refills it in place.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product

class SavedForLaterState {

    /**
     * Explicit choice. It stays null until setSelectedFolder is called, and after that the getter
     * stops following the folder list.
     */
    private var _selectedFolder: UgcFavoriteFolder? = null

    val selectedFolder: UgcFavoriteFolder?
        get() {
            try {
                // Without an explicit choice, falls back to the first folder of a Success folder
                // list, so the selection follows whichever folder is listed first.
                return _selectedFolder ?: (myListFolderState.value as? DataState.Success<SnapshotStateList<UgcFavoriteFolder>>)?.payload?.firstOrNull()
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getSelectedFolder", exception, "Checkout")
            }
            return null
        }

    fun setSelectedFolder(folder: UgcFavoriteFolder) {
        try {
            _selectedFolder = folder
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setSelectedFolder", exception, "Checkout")
        }
    }

    /**
     * Index into savedForLaterItems. createTabs does not change it, so it keeps its value when the
     * entry list changes.
     */
    val selectedTabIndex = mutableIntStateOf(0)

    val myListFolderState: MutableState<DataState<SnapshotStateList<UgcFavoriteFolder>>> = mutableStateOf(
        DataState.Success(
            mutableStateListOf<UgcFavoriteFolder>()
        )
    )

    val savedForLaterProductListState: MutableState<DataState<SnapshotStateList<Product>>> = mutableStateOf(
        DataState.Success(
            mutableStateListOf<Product>()
        )
    )

    val myListProductListState: MutableState<DataState<SnapshotStateList<Product>>> =
        mutableStateOf(
            DataState.Success(
                mutableStateListOf<Product>()
            )
        )

    val savedForLaterItems = mutableStateListOf<Item>()

    /**
     * The strategies hold these same MutableState objects, so each createTabs call reads the
     * current values.
     */
    private val savedForLaterStrategy = SavedForLaterStrategy(savedForLaterProductListState)
    private val myListStrategy = MyListStrategy(myListFolderState)

    val savedForLaterProductList: List<Product>?
        get() {
            try {
                val dataState = savedForLaterProductListState.value
                // Loading or Error yield an empty list, so callers cannot tell an empty result
                // from one that has not loaded yet.
                return (dataState as? DataState.Success)?.payload ?: arrayListOf()
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getSavedForLaterProductList", exception, "Checkout")
            }
            return null
        }

    fun createTabs() {
        try {

            val savedForLater = savedForLaterStrategy.createItem()
            val myList = myListStrategy.createItem()

            savedForLaterItems.clear()
            // keep both tabs when either one is visible
            if (savedForLater?.isVisible == true || myList?.isVisible == true) {
                // Example: an empty saved list and a folder with items give two entries, the first
                // hidden. A logged-out user gets only the saved-for-later entry, because
                // MyListStrategy returns null.
                savedForLaterItems.addAll(
                    listOfNotNull(
                        savedForLater,
                        myList
                    )
                )
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("createTabs", exception, "Checkout")
        }
    }

    fun checkSelectedTab() {
        try {
            // With [hidden saved, visible my list] the index becomes 1. When nothing is visible,
            // or the list is empty, the old index stays.
            val index = savedForLaterItems.indexOfFirst { it.isVisible }
            if (index != -1) {
                selectedTabIndex.intValue = index
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("checkSelectedTab", exception, "Checkout")
        }
    }

    // update folder item count
    fun updateFolderCount(
        folder: UgcFavoriteFolder,
        itemCount: Int?
    ) {
        try {
            val state =
                (myListFolderState.value as? DataState.Success)?.payload
            // A folder that is not in a Success folder list is ignored. A match is replaced by a
            // copy through the list's set call, which the SnapshotStateList reports to observers.
            val index = state?.indexOfFirst { it.id == folder.id } ?: -1
            if (index != -1) {
                state?.get(index)?.let { ugcFavoriteFolder ->
                    state[index] = ugcFavoriteFolder.copy(itemCount = itemCount)
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateFolderCount", exception, "Checkout")
        }
    }

}
