/*
 * Handles the buttons of a confirmation dialog for one favorite folder. Button 1 only closes the
 * dialog. Button 2 closes it, saves the dialog's checkbox state as a preference, then asks the
 * activity to send the update for the held folder. Button 3 does nothing.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

class WishListFoldersActivityRShowPrivateListConfirmationDialog1(
    activity: WishListFoldersActivityR,
    favoriteFolder: UgcFavoriteFolder
) : OnDialogAction {
    private var activity = activity
    private var favoriteFolder = favoriteFolder

    override fun onButton1(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e)
        }
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
            // The cast expects a CustomDialogFragment2. With any other dialog it throws
            // ClassCastException after the dismiss, so neither the preference nor the update call
            // runs.
            val chkVal = (dialogFragment as CustomDialogFragment2).isCheckBoxChecked
            // The checkbox value is stored under this fixed key before the update begins. If
            // writing the preference fails, no update is made.
            activity.getPreferenceManager().setBooleanValue(
                "PROPERTY_DO_NOT_SHOW_CONFIRM_PRIVATE_LIST",
                chkVal
            )
            activity.prepareUpdateApiCall(favoriteFolder)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e)
        }
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e)
        }
    }

}
