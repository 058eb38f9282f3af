/*
 * Turns the folders chosen in the bottom sheet into a FavoriteFolderIdsRequest for this item and
 * hands it to the sheet's items view model.
 */
package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.prepay.mylist.model.MyListItem

class FavoriteFolderSelectListener(
    private val item: MyListItem,
    private val sheet: MyListFolderChooseBottomSheet
) : MyListFolderChooseBottomSheet.OnFolderSelectListener {
    override fun onSelectFolder(favoriteFolderIDs: Set<String>) {
        try {
            // The item id must be a Number and is narrowed with toInt. A non-numeric id throws
            // ClassCastException, which the catch reports, and then no request is sent. The set
            // becomes a list in its iteration order.
            val request = FavoriteFolderIdsRequest((item.id as Number).toInt(), favoriteFolderIDs.toList() ?: emptyList())
            sheet.myListItemsViewModel.updateFavoriteFolders(request)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSelectFolder", e, "Checkout")
        }
    }
}
