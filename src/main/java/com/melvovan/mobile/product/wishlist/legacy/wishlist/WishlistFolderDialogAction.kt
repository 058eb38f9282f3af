package com.melvovan.mobile.product.wishlist.legacy.wishlist

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Dialog action for the wish list folder dialog; the first button dismisses it, the others do nothing
 */
class WishlistFolderDialogAction : OnDialogAction {
    /**
     * Only the first button has an action; dismiss errors are caught and passed to the exception
     * handler.
     */
    override fun onButton1(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e)
        }
    }

    /**
     * Intentionally empty; the second and third buttons leave the dialog open.
     */
    override fun onButton2(dialogFragment: DialogFragment) {
        try {
            //do nothing
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e)
        }
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {
            //do nothing
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e)
        }
    }
}
