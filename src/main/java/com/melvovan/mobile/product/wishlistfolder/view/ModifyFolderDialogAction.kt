/*
 * Handles the buttons of the folder-edit dialog for WishListFoldersActivityR. Button 2 builds an
 * edited copy of the folder from the dialog's input and hands it to the activity's confirmation
 * dialog. Button 1 only dismisses, and button 3 does nothing.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

class ModifyFolderDialogAction (private val favoriteFolder: UgcFavoriteFolder ,private val activity: WishListFoldersActivityR) : OnDialogAction {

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
            // If the dialog is not a CustomDialogFragment2, the cast throws and the catch below
            // handles it, so nothing is shown or dismissed.
            val customDialogFragment2=dialogFragment as CustomDialogFragment2

            // Only the name and share type come from the dialog; the other fields keep
            // favoriteFolder's values, and favoriteFolder itself stays unchanged.
            val favoriteFolderReplica=favoriteFolder.copy(
            name=customDialogFragment2.editTextString,
            shareType =customDialogFragment2.radioIndexSelected
            )
            activity.showPrivateListConfirmationDialog(favoriteFolderReplica)
            dialogFragment.dismiss()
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
