/*
 * Invoking it asks the fragment's actions view model to update visibility for the folder captured
 * at construction.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

internal class MakeShareableFolderAction(
    private val fragment: MyListFragment,
    private val currentFolder: Folder
) : () -> Unit {
    override fun invoke() {
        fragment.myListActionsViewModel.updateFolderVisibility(currentFolder)
    }
}
