/*
 * A no-argument callback that asks the fragment's actions view model to update the visibility of
 * the folder captured at construction.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.mobile.content.mylist.model.Folder

internal class UpdateFolderVisibilityAction(private val currentFolder: Folder, private val fragment: MyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.myListActionsViewModel.updateFolderVisibility(currentFolder)
    }
}
