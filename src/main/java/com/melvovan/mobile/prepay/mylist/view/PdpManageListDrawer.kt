/*
 * Shows a folder-choosing bottom sheet for one product and reports the saved result through two
 * callbacks. newInstance sets up the callbacks and a folder listener. Confirming runs makeAction,
 * which passes the selected folder IDs to that listener, and the listener asks the item view model
 * to update the product's folders. onViewCreated observes that update's result, turns success or
 * error into a Spanned message for the callbacks, and then dismisses the sheet. The view models
 * must be fetched in onCreate before onViewCreated subscribes, and onDestroy clears the stored
 * result.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class PdpManageListDrawer : MyListFolderChooseBottomSheet() {

    /**
     * Called on success with the built toast text and the folder IDs selected at that moment; the
     * default has no effect, so a drawer built without onAddToListSuccess reports nothing on
     * success.
     */
    var onSucceed: (toastMessage: Spanned, productId: Set<String>) -> Unit =
        { _, _ ->
            try {
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onSucceed\$lambda\$0", e, "Checkout")
            }
        }


    /**
     * Called when the update reports an error, always with the fixed server-unavailable text; the
     * default has no effect.
     */
    var onFailure: (toastMessage: Spanned) -> Unit = {

        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFailure\$lambda\$0", e, "Checkout")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Both view models come from Koin here, before onViewCreated and onDestroy use
            // myListItemsViewModel.
            myListActionsViewModel = get()
            myListItemsViewModel = get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // A restored drawer would lose its callbacks, so it is closed instead
            if (savedInstanceState != null) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    override fun makeAction() {
        try {
            // With no listener set nothing is sent; the listener installed by newInstance turns
            // these IDs into the update request.
            folderSelectListener?.onSelectFolder(favoriteFolderIDs)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeAction", e, "Checkout")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Clearing the result means a later observer of this LiveData receives null, which the
            // status switch ignores, instead of a replay of the last success or error.
            myListItemsViewModel.updateFavoriteItems.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            myListItemsViewModel.updateFavoriteItems.observe(viewLifecycleOwner) {
                try {
                    activity?.also { activity ->
                        when (it?.status) {
                            ViewData.Status.SUCCESS -> {
                                // The server's message is used when present, otherwise makeToast
                                // falls back to the default success string; favoriteFolderIDs is
                                // read now, after the update returned.
                                onSucceed.invoke(
                                    makeToast(
                                        activity,
                                        it.data?.body()?.message
                                    )!!, favoriteFolderIDs
                                )
                                dismiss()
                            }
                            ViewData.Status.ERROR -> {
                                onFailure.invoke(
                                    SpannedString(activity.getString(R.string.ids_global_app_server_unavailable))
                                )
                                dismiss()
                            }
                            else -> {
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")
                }
            }

            // An errorMessage argument is shown at once as an error toast placed on the dialog
            // window's decor view.
            arguments?.getString("errorMessage")?.also { errorMsd ->
                ToastMessageView(requireContext()).apply {
                    message = errorMsd
                    toastVariation = ToastError
                    show(dialog?.window?.decorView as? ViewGroup?)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    private fun makeToast(
        activity: FragmentActivity,
        message: String?
    ): Spanned? {

        try {
            val messageTxt = message ?: activity.getString(R.string.ids_list_update_successfully)
            val viewListTxt = activity.getString(R.string.ids_msd_toast_view_lists)
            // The link range skips the two spaces and covers only the link text: message "Saved"
            // (5 chars) and link "View" (4 chars) give startIndex 7, endIndex 11 and the string
            // "Saved  View" of length 11.
            val startIndex = messageTxt.length + 2
            val endIndex = startIndex + viewListTxt.length
            val spannableString = SpannableString("$messageTxt  $viewListTxt")

            val spannedString = kotlin.runCatching {
                // The link is drawn white and, when tapped, opens the wish list screen through a
                // CheckoutService looked up from the global Koin context.
                spannableString.toLink(
                    start = startIndex,
                    end = endIndex,
                    colorId = NonBusinessUtils.getColor(activity, R.color.white),
                    clickHandler = {
                        try {

                            GlobalContext.get().get<CheckoutService>().startWishListActivity(activity)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("makeToast\$lambda\$0\$0", e, "Checkout")
                        }
                    }
                )
            }

            // Without the link only the message itself is shown
            return spannedString.getOrNull() ?: SpannableString("$messageTxt  ")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeToast", e, "Checkout")
            return null
        }
    }

    companion object {
        fun newInstance(
            bundle: Bundle,
            onAddToListSuccess: ((toastMessage: Spanned, productId: Set<String>) -> Unit)? = null,
            onAddToListFail: ((toastMessage: Spanned) -> Unit)? = null
        ): PdpManageListDrawer? {
            // Returns null only if building the drawer throws.
            return try {
                val drawer = PdpManageListDrawer().apply {
                    // Only callbacks that were passed replace the defaults; they are held on the
                    // instance, not in the arguments.
                    onAddToListSuccess?.also { onAddToListSuccess ->
                        this.onSucceed = onAddToListSuccess
                    }

                    onAddToListFail?.also { onAddToListFail ->
                        this.onFailure = onAddToListFail
                    }
                }
                // The caller's bundle is modified: its productId int is copied under
                // ExtraFolderId, and Bundle.getInt yields 0 when productId is absent.
                bundle.putInt(
                    "ExtraFolderId",
                    bundle.getInt("productId")
                )
                drawer.arguments = bundle
                drawer.setSelectFolderListener(object : MyListFolderChooseBottomSheet.OnFolderSelectListener {
                    override fun onSelectFolder(favoriteFolderIDs: Set<String>) {
                        try {
                            // productId is read from the bundle again when the user confirms, so
                            // the request names the same product as ExtraFolderId.
                            drawer.myListItemsViewModel.updateFavoriteFolders(
                                FavoriteFolderIdsRequest(
                                    bundle.getInt("productId"),
                                    favoriteFolderIDs.toList()
                                )
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onSelectFolder", e, "Checkout")
                        }
                    }

                    override fun onSelectionChanged(selectedIds: Set<String>) {
                        try {
                            // Any selection change, including clearing every folder, sets state to
                            // true; selectedIds is not inspected.
                            drawer.state.value = true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onSelectionChanged", e, "Checkout")
                        }
                    }
                })
                drawer
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
