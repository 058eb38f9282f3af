/*
 * Handles the buttons of the dialog that creates a new wishlist folder holding the given products.
 * Each button override delegates to a static body in the companion and passes the instance as
 * self. The second button checks the entered name, closes the dialog, and sends a folder-creation
 * request on the IO scheduler. The result goes back on the main thread to handlers that report to
 * the listener, and any exception is passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.get

class CreateWishListFolderDialogAction(
    private val baseActivity: BaseActivity,
    private val pidList: List<String>,
    private val listener: WishFolderListListener
) : OnDialogAction {

    companion object {

        @JvmStatic
        fun onButton1Body(self: CreateWishListFolderDialogAction, dialogFragment: DialogFragment) {
            try {
                // Any exception from dismissing is reported under the tag "onButton1" rather than
                // rethrown.
                dialogFragment.dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onButton1", e)
            }
        }

        @JvmStatic
        fun onButton2Body(self: CreateWishListFolderDialogAction, dialogFragment: DialogFragment) {
            try {
                // The cast requires the dialog to be a CustomDialogFragment2; any other type
                // throws and is reported by the catch below.
                val customDialogFragment = dialogFragment as CustomDialogFragment2
                val folderName = customDialogFragment.getEditTextString().trim()
                val shareOptions = customDialogFragment.getRadioIndexSelected()
                // The name is checked after trimming, so "   " becomes "" and counts as empty.
                if (StringUtil.isNullOrEmpty(folderName)) {
                    customDialogFragment.setErrorMessage(
                        self.baseActivity.getString(R.string.ids_err_folder_name_empty)
                    )
                    // Returning without dismissing keeps the dialog open so the user can fix the
                    // name.
                    return
                }
                // The dialog is dismissed before the request is built, so it closes whatever the
                // network result is.
                dialogFragment.dismiss()
                // Create the new folder containing the selected products
                val pids = ArrayList<Int>()
                for (pid in self.pidList) {
                    // Each pid must parse as an Int; a value such as "12a" throws
                    // NumberFormatException, which the catch below reports, and no request is
                    // sent.
                    pids.add(Integer.parseInt(pid))
                }
                val folderRequest: FavoriteFolderRequest =
                    FavoriteFolderRequest("", pids, folderName, 0, shareOptions, false)
                // subscribeOn(Schedulers.io()) runs the request off the main thread.
                val createWishFolderObservable: Observable<UgcFavoriteFolder?>? =
                    WishlistUtilR.Factory.get<ApiService>().ugcApiV2
                        .createFolder(folderRequest).subscribeOn(
                            Schedulers.io()
                        )
                // observeOn moves the results to the main thread before the handlers run. Both
                // handlers get the same listener, one for success and one for failure. If the
                // observable is null, nothing is subscribed and the listener is not called.
                createWishFolderObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                    WishListFolderCreatedHandler(self.listener), WishListFolderFailedHandler(
                        self.listener
                    )
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onButton2", e)
            }
        }

        @JvmStatic
        fun onButton3Body(self: CreateWishListFolderDialogAction, dialogFragment: DialogFragment) {}
    }

    override fun onButton1(dialogFragment: DialogFragment) = com.melvovan.mobile.product.wishlist.legacy.wishlist.CreateWishListFolderDialogAction.Companion.onButton1Body(
        this,
        dialogFragment
    )

    override fun onButton2(dialogFragment: DialogFragment) = com.melvovan.mobile.product.wishlist.legacy.wishlist.CreateWishListFolderDialogAction.Companion.onButton2Body(
        this,
        dialogFragment
    )

    override fun onButton3(dialogFragment: DialogFragment) = com.melvovan.mobile.product.wishlist.legacy.wishlist.CreateWishListFolderDialogAction.Companion.onButton3Body(
        this,
        dialogFragment
    )

}
