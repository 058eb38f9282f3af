/*
 * Bottom sheet where the user picks the lists (favourite folders) that should hold a product.
 * newInstance stores the product ID and callbacks and installs a listener that sends the chosen
 * folders to myListItemsViewModel. When folder data arrives, onLoadData records the folders that
 * already contain the product in originFolders. makeAction then sends those folders merged with
 * the new picks. In onViewCreated, view-model events become toasts and are passed on to onSucceed
 * or onFailure.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.prepay.mylist.view.MyListFolderChooseBottomSheet
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel

class MoveToListDrawer(
) : MyListFolderChooseBottomSheet() {
    companion object {

        fun newInstance(
            bundle: Bundle,
            onMoveToListSucceed: ((msg: Spanned) -> Unit)? = null,
            onMoveToListFail: ((msg: Spanned) -> Unit)? = null
        ) = MoveToListDrawer().apply {
            // A null callback is replaced by an empty lambda, so later invoke calls need no null
            // check.
            onSucceed = onMoveToListSucceed ?: { msg -> }
            onFailure = onMoveToListFail ?: { msg -> }
            // A missing "productId" key reads as 0. The value is copied into the bundle under
            // "ExtraFolderId" and into the productId field.
            bundle.getInt("productId").let { productId ->
                bundle.putInt("ExtraFolderId", productId)
                this@apply.productId = productId
            }
            arguments = bundle
            setSelectFolderListener(object : OnFolderSelectListener {
                // The request merges the folders already holding the product with the new picks.
                // For example, originFolders {"a"} plus picks {"a","b"} sends ["a","b"], because
                // the set union drops duplicates.
                override fun onSelectFolder(favoriteFolderIDs: Set<String>) {
                    myListItemsViewModel.updateFavoriteFolders(
                        favoriteFolderRequest = FavoriteFolderIdsRequest(
                            productId = bundle.getInt("productId"),
                            favoriteIds = (originFolders + favoriteFolderIDs).toList()
                        )
                    )
                }

                override fun onSelectionChanged(selectedIds: Set<String>) {
                    // state is true only while at least one folder is selected.
                    state.value = selectedIds.isNotEmpty()
                }
            })
        }
    }
    var productId: Int? = null
    var onSucceed: (msg: Spanned) -> Unit = {}
    var onFailure: (msg: Spanned) -> Unit = {}
    /**
     * This set is rebuilt on every onLoadData.
     */
    var originFolders = mutableSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are fetched here, before onViewCreated registers its observers on them.
        myListActionsViewModel = getKoin().get<MyListActionsViewModel>()
        myListItemsViewModel = getKoin().get<MyListItemsViewModel>()
    }

    override fun makeAction() {
        // Does nothing if no listener was set.
        folderSelectListener?.onSelectFolder(favoriteFolderIDs)
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData gives its current value to new observers, so resetting it stops a later drawer
        // from seeing this drawer's last result.
        myListItemsViewModel.updateFavoriteItems.value = null
    }

    override fun onLoadData(newFolders: List<UgcFavoriteFolder>) {
        // A folder ID already held by the view model wins. Otherwise, a single loaded folder is
        // used; for example, three folders and no stored ID give null.
        val newAddFolderId = myListActionsViewModel.newAddFolderId ?: if (newFolders.size == 1) {
            newFolders.first().id
        } else {
            null
        }
        // Clearing first stops IDs from an earlier load from carrying over. If productId is null,
        // the set stays empty.
        originFolders.clear()
        productId?.let { productID ->
            originFolders.addAll(
                newFolders.filter { ugcFavoriteFolder ->
                    ugcFavoriteFolder.items?.let { items ->
                        items.any { item ->
                            item?.productId?.let { it == productID } ?: false
                        }
                    } ?: false
                }.mapNotNull { it.id })
        }
        updateAdapterData(newFolders, newAddFolderId, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.visibility = View.GONE
        myListItemsViewModel.updateFavoriteItems.observe(viewLifecycleOwner) {
            // An ERROR status is routed to onAPIError, whose handler below shows a
            // server-unavailable toast on the dialog's window.
            if (it?.status == ViewData.Status.ERROR) {
                myListItemsViewModel.onAPIError.invoke()
            }
        }
        myListItemsViewModel.onAPIError
            .on(viewLifecycleOwner)?.plusAssign {
            ToastMessageView(requireContext())
                .apply {
                    message = getString(R.string.ids_global_app_server_unavailable)
                    toastVariation = ToastError
                }
                .show(dialog?.window?.decorView as? ViewGroup)
        }
        myListItemsViewModel.showToast?.on(viewLifecycleOwner)?.plusAssign { msg, type ->
            ToastMessageView(requireContext())
                .apply {
                    message = msg.toSpannedString()
                    toastVariation = type
                }.show(activity = activity as? Activity)
            // If toSpannedString returns null, the raw text is wrapped as a plain SpannedString.
            onSucceed.invoke(msg.toSpannedString() ?: SpannedString(msg))
        }
        // Reaching the folder limit reports failure and closes the drawer.
        myListItemsViewModel.showFolderLimitToast?.on(viewLifecycleOwner)?.plusAssign { message ->
            ToastMessageView(requireContext())
                .apply {
                    this.message = message
                    toastVariation = ToastError
                }
                .show(activity = activity as? Activity)
            onFailure.invoke(message.toSpannedString() ?: SpannedString(message))
            dismiss()
        }

        // Optional "title" and "actionText" arguments override the heading and the action text.
        arguments?.getString("title")?.let {
            binding?.tvTitle?.text = it
        }
        arguments?.getString("actionText")?.let {
            text.value = it
        }
    }
}
