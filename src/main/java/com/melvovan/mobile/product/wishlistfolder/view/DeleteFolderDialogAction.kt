/*
 * Handles the buttons of a folder-deletion dialog for WishListFoldersActivityR. Button 1 just
 * closes the dialog, button 2 closes it and starts the delete through the activity's view model,
 * and button 3 does nothing. Each handler passes any exception to HandleExceptionUtils under its
 * own name.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

public class DeleteFolderDialogAction(private val activity:WishListFoldersActivityR) : OnDialogAction {


    override fun onButton1(dialogFragment: DialogFragment) {
        try
        {
            dialogFragment.dismiss()
        }
        catch (exe: Exception) {HandleExceptionUtils.handleException("onButton1",exe)}
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        try
        {
            dialogFragment.dismiss()
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()
            // The delete is requested only when a folder ID is set, but the loading bar and
            // overlay were already shown in either case.
            activity.selectedFolderID?.let {
                activity.wishListFoldersViewModel.deleteFolder(it)
            }
        }
        catch (exe: Exception) {HandleExceptionUtils.handleException("onButton2",exe)}
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try
        {
            // No action for the third button
        }
        catch (exe: Exception) {HandleExceptionUtils.handleException("onButton3",exe)}
    }
}
