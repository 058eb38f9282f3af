/*
 * Receives a UgcFavoriteFolder result through the lifecycle observer base, converts it with
 * mapToFolder, and stores it as the default folder of the fragment's items view model.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

class NewFolderObserver(private val fragment: MyListFragment,
                        activity: BaseActivity)
    : BaseAndroidLifecycleObserver<UgcFavoriteFolder, Throwable>(activity) {

    override fun onComplete(folder: UgcFavoriteFolder) {
        // Overwrites any previously stored default folder.
        fragment.myListItemsViewModel.defaultFolder = folder.mapToFolder()
    }
}
