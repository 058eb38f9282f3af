/*
 * Handles the buttons of a dialog that creates a wishlist folder: button one closes it, button two
 * checks the typed name and either shows an error or closes the dialog and passes a
 * FavoriteFolderRequest to the AddFolderListener, and button three does nothing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.product.R

class `WishlistUtilR$Factory$createNewWishListFolder$dialog$1` internal constructor(
    private val baseActivity: BaseActivity,
    private val listener: WishlistUtilR.AddFolderListener
) :
    OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e)
        }
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        try {
            // A null argument, or one that is not a CustomDialogFragment2, makes this cast throw,
            // and the catch reports it under onButton2.
            val dialog = (dialogFragment as CustomDialogFragment2)
            // trim turns a name made only of spaces, such as "   ", into "" before the check.
            val folderName = dialog.getEditTextString().trim()
            val privacy = dialog.radioIndexSelected
            if (StringUtil.isNullOrEmpty(folderName)) {
                dialog.setErrorMessage(baseActivity.getString(R.string.ids_err_folder_name_empty))
            } else {
                dialog.dismiss()
                // The name and radio index come from the dialog; every other argument is a fixed
                // value.
                listener.onFolderCreated(
                    FavoriteFolderRequest(
                        "",
                        emptyList(),
                        folderName,
                        0,
                        privacy,
                        false
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e)
        }
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        // no op
    }
}
