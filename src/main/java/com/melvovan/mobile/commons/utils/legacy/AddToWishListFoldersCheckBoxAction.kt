/*
 * Reacts to the folder-picker dialog for one product. Adding a new item closes the dialog and
 * opens the new-list dialog with this product's id. Each checkbox toggle adds the product to, or
 * removes it from, the folder whose id arrives as data.
 */
package com.melvovan.mobile.commons.utils.legacy

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogCheckBoxAction

internal class AddToWishListFoldersCheckBoxAction(
        private val pid: String,
        private val activity: BaseActivity,
        private val wishable: WishlistUtil.Wishable?
) : OnDialogCheckBoxAction {
    override fun handleAddNewItem(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()

        val productIdsList = ArrayList<String>()
        productIdsList.add(pid)

        WishlistUtil.addNewList(activity, wishable, listOf(pid))
    }

    /**
     * The folder name is passed as null, so only pid and the folder id in data identify the
     * change.
     */
    override fun handleCheckedChanged(dialogFragment: DialogFragment, isChecked: Boolean, data: String) {
        if (isChecked) {
            WishlistUtil.callAddProductToWishListFolderApi(pid, data, null, activity)
        } else {
            WishlistUtil.callRemoveProductFromWishListFolderApi(pid, data, null, activity)
        }
    }
}
