/*
 * Applies a folder from a lifecycle-bound completion callback to the fragment's selected-folder
 * state. Both branches end the same way: they store the folder, show the description and update
 * the selected-folder view. The else branch may first trigger a share and show a toast.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView
import android.app.Activity
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.product.R

class VisibilityFolderObserver(
    private val fragment: MyListFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<Folder, Throwable>(activity) {
    override fun onComplete(folder: Folder) {
        // A selected folder with a non-zero share type only gets the selection updated
        if (fragment.selectedFolder?.shareType != null
            && fragment.selectedFolder?.shareType != 0) {
            fragment.selectedFolder = folder
            fragment.showDescription(true)
            fragment.binding.vSelectedFolder.setSelectedFolder(folder)
        } else {
            // The share happens only when the new folder has share type 1 and a non-blank id, so
            // the empty-string fallback is never reached.
            if (folder.shareType == 1
                && !folder.id.isNullOrBlank()) {
                fragment.performShare(folder.id ?: "")
                ToastMessageView(fragment.requireContext()).apply {
                    setMessage(R.string.ids_lbl_settings_updated)
                }.show(fragment.activity as Activity?, fragment.getScreenTopOffset())
            }
            // Runs whether or not the share happened.
            fragment.selectedFolder = folder
            fragment.showDescription(true)
            fragment.binding.vSelectedFolder.setSelectedFolder(folder)
        }
    }
}
