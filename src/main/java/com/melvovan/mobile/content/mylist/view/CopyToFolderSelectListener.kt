/*
 * Passes a folder pick from the chooser sheet to its view model as a copy of the held item into
 * that folder.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.model.MyListItem

internal class CopyToFolderSelectListener(
    private val sheet: MyListFolderChooseBottomSheet,
    private val item: MyListItem
) : MyListFolderChooseBottomSheet.OnFolderSelectListener {
    override fun onSelectFolder(folderId: String, actionDestination: ActionDestination) {
        // Other destination kinds are ignored here.
        if (actionDestination is CopyToFolderAction) {
            sheet.myListItemsViewModel.copyProductToFolder(
                folderId, item.id
            )
        }
    }
}
