/*
 * Handles a tapped folder in one of two ways. In edit mode it opens a dialog filled with the
 * folder's title and share type. Otherwise it returns the folder's name and id to the caller and
 * closes the activity with a slide-out animation.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.content.Intent
import android.os.Bundle

import com.melvovan.R
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

internal class ModifyFolderCallback(internal val activity: WishListFoldersActivityR
) : (UgcFavoriteFolder) -> Unit {
    override fun invoke(favoriteFolder: UgcFavoriteFolder) {
        if (this.activity.isEditMode) {
            var bundle = Bundle().apply {
                putString("title", favoriteFolder.name)
                // A null share type is sent as 0.
                putInt("shareType", favoriteFolder.shareType ?: 0)
            }

            val dialog = DialogFactory.getDialogWithBundle(
                13, bundle,
                WishListFoldersActivityRModifyCallback11(this, favoriteFolder)
            )
            dialog.show(activity.supportFragmentManager, null)
        } else {
            // Return the chosen folder to the caller
            Intent().apply {
                putExtra("fn", favoriteFolder.name)
                putExtra("foldeId", favoriteFolder.id)
            }.run {
                // The result is set before finish() so that the caller receives it.
                activity.setResult(android.app.Activity.RESULT_OK, this)
                activity.finish()
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }
    }
}
