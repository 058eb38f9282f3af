/*
 * Turns a move destination picked in the chooser sheet into a view model request to move the held
 * item.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.model.MyListItem

internal class MoveToFolderSelectListener(
    private val sheet: MyListFolderChooseBottomSheet,
    private val owner: FavoritesItemActions,
    private val item: MyListItem
) : MyListFolderChooseBottomSheet.OnFolderSelectListener {
    override fun onSelectFolder(folderId: String, actionDestination: ActionDestination) {
        (actionDestination as? MoveToFolderAction)?.let {
            // The source folder is the owner fragment's current selection, and it is null if
            // nothing is selected.
            sheet.myListItemsViewModel.moveProductToFolder(
                owner.fragment.selectedFolder?.id, folderId, item.id
            )
        }
    }
}
