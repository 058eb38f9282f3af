/*
 * Builds the my-list tab entry from the shared folder state whenever SavedForLaterState.createTabs
 * runs. A logged-out user gets no entry at all. Loading counts as visible, so the tab stays while
 * a folder fetch is in flight.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.DataState

class MyListStrategy(private val myListFolderState: MutableState<DataState<SnapshotStateList<UgcFavoriteFolder>>>) :
    Strategy {

    override fun createItem(): Item? {
        try {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                return null
            }

            // Example: folder counts [0, null, 3] give true through the third folder, and [0,
            // null] give false because a null count is read as 0. An Error state also gives false.
            val visible = if (myListFolderState.value is DataState.Loading)
                true
            else
                (myListFolderState.value as? DataState.Success)?.payload?.firstOrNull { folder ->
                    (folder.itemCount ?: 0) > 0
                } != null

            return MyListItem(visible)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("createItem", exception, "Checkout")
            return null
        }
    }
}
