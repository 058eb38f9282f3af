package com.melvovan.mobile.product.mylist.view

/**
 * Right-button action of the delete-list confirmation: deletes the folder with the given id; the
 * result arrives through deleteFolderResponse.
 */
internal class DeleteListAction(
    private val fragment: MyListFragment,
    private val folderId: String
) : () -> Unit {
    override fun invoke() {
        fragment.myListActionsViewModel.deleteFolder(folderId)
    }
}
