/*
 * Reacts to a finished folder edit by making the returned folder the fragment's selected folder
 * and refreshing its description and selected-folder view. A settings-updated toast may be shown
 * first.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.app.Activity
import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.Folder

class EditFolderObserver(
    private val fragment: MyListFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<Folder, Throwable>(activity) {

    override fun onComplete(folder: Folder) {
        // The toast is only shown when the previous share type was unset or 0 and the new one is 1
        if (fragment.selectedFolder?.shareType == null || fragment.selectedFolder?.shareType == 0) {
            // A null or blank folder id suppresses the toast even when sharing turns on.
            if (folder.shareType == 1 && !folder.id.isNullOrBlank()) {
                ToastMessageView(fragment.requireContext()).apply {
                    setMessage(R.string.settings_updated)
                }
                    .show(fragment.activity as Activity, fragment.getScreenTopOffset())
            }
            // The check above reads the old selection's share type before this line replaces it,
            // and both branches then store the folder, show the description and refresh the view
            // alike.
            fragment.selectedFolder = folder
            fragment.showDescription(true)
            fragment.binding.vSelectedFolder.setSelectedFolder(folder)
        } else {
            fragment.selectedFolder = folder
            fragment.showDescription(true)
            fragment.binding.vSelectedFolder.setSelectedFolder(folder)
        }
    }
}
