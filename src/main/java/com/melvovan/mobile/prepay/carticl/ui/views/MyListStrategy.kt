/*
 * Builds the lists menu item from the current folder-loading state.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.DataState

class MyListStrategy(
    private val myListFolderState: MutableState<DataState<SnapshotStateList<UgcFavoriteFolder>>>,
) : Strategy {
    /**
     * Logged-out users get no item. For logged-in users the item is visible while folders load, or
     * when a successful payload holds at least one folder with a positive itemCount. Elements that
     * are not folders are skipped and a null count counts as 0, so counts [0, null] hide it, as
     * does any other state.
     */
    override fun createItem(): Item? =
        if (MelvoVanAccountManager.isLoggedIn()) {
            MyListItem(
                visible =
                    myListFolderState.value is DataState.Loading ||
                        (
                            myListFolderState.value as? DataState.Success<*>
                                // folders data
                            )?.payload
                            ?.let { payload ->
                                payload as? SnapshotStateList<*>
                            }
                            ?.mapNotNull { value ->
                                value as? UgcFavoriteFolder
                            }
                            ?.firstOrNull { folder ->
                                (folder.itemCount ?: 0) > 0
                            } != null,
            )
        } else {
            null
        }
}
