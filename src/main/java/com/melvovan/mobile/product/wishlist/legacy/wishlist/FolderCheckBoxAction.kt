/*
 * Bridges a folder-picker dialog's checkbox callbacks to wishlist folder requests for the single
 * product id pid. Both callbacks hand the shared activity and listener to static helpers on
 * WishlistUtilR.Factory. Any exception is caught and passed to HandleExceptionUtils under the
 * callback's name instead of reaching the dialog.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogCheckBoxAction
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

/**
 * Adds or removes the product in a wishlist folder when its checkbox changes,
 * or creates a new folder holding the product.
 */
internal class FolderCheckBoxAction(
    val pid: String,
    private val activity: BaseActivity,
    private val listener: WishFolderListListener
) :
    OnDialogCheckBoxAction {
    override fun handleAddNewItem(dialogFragment: DialogFragment) {
        try {
            // The dialog is dismissed before the folder request starts, so it is already closed
            // even if the create call throws.
            dialogFragment.dismiss()
            WishlistUtilR.Factory.createNewWishListFolderAndProducts(
                activity,
                listener,
                arrayListOf(pid)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAddNewItem", e)
        }
    }

    override fun handleCheckedChanged(
        dialogFragment: DialogFragment,
        isChecked: Boolean,
        data: String
    ) {
        try {
            // A checked box adds pid to the folder named by data, and an unchecked box removes it.
            if (isChecked) {
                WishlistUtilR.Factory.callAddProductToWishListFolderApi(
                    pid,
                    data,
                    activity,
                    listener
                )
            } else {
                // Removal passes no listener, so this call does not hand the listener anything.
                WishlistUtilR.Factory.callRemoveProductFromWishListFolderApi(
                    pid,
                    data,
                    activity
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCheckedChanged", e)
        }
    }
}
