/*
 * Handles the per-item actions raised by the My List items adapter by sending each one to the
 * owning fragment. Product taps open the product detail screen. Cart, move, delete and notify-me
 * changes go to the fragment's items view model. Move and copy first show a folder-choice bottom
 * sheet. The fragment's selected folder is read each time an action runs, so remove and move
 * depend on whatever folder is selected at that moment.
 */
package com.melvovan.mobile.content.mylist.view

import android.content.Intent
import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity
import com.melvovan.mobile.content.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.postpay.communicationprefs.CommunicationPrefsManager

class MyListFragmentFavoritesItemActions internal constructor(
    private val fragment: MyListFragment
) : MyListItemsAdapter.ItemActions {

    override fun onItemClick(item: MyListItem) {
        // The id goes through Int and back to String so the "pid" extra is a plain integer string;
        // for example, an id of 42 gives "42". A null id skips navigation entirely.
        item.id?.toInt()?.toString()?.also { pid ->
            val intent = Intent(fragment.context, ProductDetailActivity::class.java).apply {
                putExtra("pid", pid)
            }
            fragment.context?.startActivity(intent)
        }
    }

    override fun addToCart(item: MyListItem) {
        fragment.myListItemsViewModel.addItemToCart(item)
    }

    override fun moveToList(item: MyListItem) {
        // The id is captured before the sheet opens because the listener runs later. A null id
        // means no sheet is shown.
        val id = item.id ?: return
        // The source folder is read now, so the move uses the folder that was selected when the
        // sheet opened, or null if none was.
        val currentFolder = fragment.selectedFolder
        val bottomSheet = MyListFolderChooseBottomSheet.newInstance(currentFolder?.id)
        bottomSheet.actionDestination = MoveToFolderAction
        bottomSheet.folderSelectListener = object : MyListFolderChooseBottomSheet.OnFolderSelectListener {
            override fun onFolderSelect(targetFolder: Folder, actionDestination: ActionDestination) {
                // The sheet is closed before the view model request is made.
                bottomSheet.dismiss()
                fragment.myListItemsViewModel.moveProductToFolder(
                    productId = id,
                    fromFolderId = currentFolder?.id,
                    toFolderId = targetFolder.id
                )
            }
        }
        bottomSheet.show(
            fragment.parentFragmentManager,
            MyListFolderChooseBottomSheet::class.java.simpleName
        )
    }

    override fun copyToList(item: MyListItem) {
        val currentFolder = fragment.selectedFolder
        val bottomSheet = MyListFolderChooseBottomSheet.newInstance(currentFolder?.id)
        // This is the same sheet as for move, but tagged with CopyToFolderAction instead of
        // MoveToFolderAction.
        bottomSheet.actionDestination = CopyToFolderAction
        bottomSheet.folderSelectListener = object : MyListFolderChooseBottomSheet.OnFolderSelectListener {
            override fun onFolderSelect(targetFolder: Folder, actionDestination: ActionDestination) {
                bottomSheet.dismiss()
            }
        }
        bottomSheet.show(
            fragment.parentFragmentManager,
            MyListFolderChooseBottomSheet::class.java.simpleName
        )
    }

    override fun remove(item: MyListItem) {
        // Removal targets the currently selected folder. If there is no folder, or the folder has
        // no id, nothing is deleted.
        fragment.selectedFolder?.id?.also { folderId ->
            fragment.myListItemsViewModel.deleteProductFromFolder(folderId, item.id)
        }
    }

    override fun notifyMe(item: MyListItem) {
        // Communication preferences are checked for notify-me pushes before the item is
        // registered.
        CommunicationPrefsManager.getInstance().checkTransactionNotifyMePush(fragment)
        fragment.myListItemsViewModel.addNotifyMe(item.id)
        val bundle = Bundle().apply {
            putString("from", "wishlist")
            // The analytics label tells a discontinued item apart from one that is simply out of
            // stock.
            putString("label", if (item.discontinued) "Discontinued" else "Out of Stock")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_ADD_TO_NOTIFY_LIST)
            .withBundle(bundle)
            .build()
        )
    }

    override fun removeNotification(item: MyListItem) {
        fragment.myListItemsViewModel.removeNotifyMe(item.id)
    }
}
