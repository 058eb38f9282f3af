/*
 * Handles a tap on a folder. In edit mode it opens a dialog with the folder's title and share
 * type, and the dialog's actions go to ModifyFolderDialogAction. Otherwise it returns the folder's
 * name and id to the caller as a RESULT_OK result and closes the screen with a slide-out
 * animation. Any exception goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.R

import kotlin.jvm.internal.Lambda

internal class ModifyFolderCallback(private val activity: WishListFoldersActivityR) : Lambda<Unit>(1), Function1<UgcFavoriteFolder, Unit> {

    override fun invoke(favoriteFolder: UgcFavoriteFolder) {
        try {
            if (activity.isEditMode) {
                val bundle = Bundle()
                bundle.putString("title", favoriteFolder.name)
                // A null share type is sent to the dialog as 0.
                bundle.putInt("shareType", favoriteFolder.shareType ?: 0)
                DialogFactory.getDialogWithBundle(
                        13,
                        bundle,
                        ModifyFolderDialogAction(favoriteFolder, activity)
                ).show(activity.supportFragmentManager, null)
            } else {
                // Outside edit mode the picked folder is handed back to the caller
                val intent = Intent()
                // These extra keys are the exact strings used in the result. Code reading the
                // result must use the same spelling.
                intent.putExtra("fn", favoriteFolder.name)
                intent.putExtra("foldeId", favoriteFolder.id)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                // Called right after finish so the transition applies to this closing activity.
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
        }
    }
}
