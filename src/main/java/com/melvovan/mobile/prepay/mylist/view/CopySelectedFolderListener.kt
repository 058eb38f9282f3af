/*
 * Copies the products currently selected in the drawer's items view model into the folder the user
 * picks.
 */
package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils

class CopySelectedFolderListener(private val drawer: ManageItemDrawer) :
    ManageItemDrawer.OnFolderSelectListener {
    override fun onSelectFolder(favoriteFolderId: String?) {
        try {
            // The folder id may be null and is passed on as given. selectPids is snapshotted into
            // a list at call time, and a failure is reported rather than thrown.
            drawer.myListItemsViewModel.copyProductsToFolder(
                favoriteFolderId,
                drawer.myListItemsViewModel.selectPids.toList()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSelectFolder", e, "Checkout")
        }
    }
}
