/*
 * Handles a successful folder update by storing the returned folder as the fragment's selection,
 * showing its description and refreshing the selected-folder view.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.Folder

class UpdateVisibilityFolderObserver(private val fragment: MyListFragment, activity: BaseActivity) : BaseAndroidLifecycleObserver<Folder, Throwable>(activity) {
    override fun onComplete(folder: Folder) {
        // If the previously selected folder already had a nonzero share type, sharing is skipped
        // and only the view is refreshed.
        if (fragment.selectedFolder?.shareType != null && fragment.selectedFolder?.shareType != 0) {
            fragment.selectedFolder = folder
            fragment.showDescription(true)
            fragment.binding.vSelectedFolder.setSelectedFolder(folder)
            return
        }
        // Only a share type of 1 with a non-blank id starts sharing and shows a settings-updated
        // toast placed using the screen's top offset.
        folder.shareType?.let { if (it == 1 && folder.id?.isNotBlank() == true) { fragment.performShare(folder.id!!); ToastMessageView(fragment.requireContext()).apply { setMessage(R.string.settings_updated) }.show(fragment.activity, fragment.getScreenTopOffset()) } }
        fragment.selectedFolder = folder
        fragment.showDescription(true)
        fragment.binding.vSelectedFolder.setSelectedFolder(folder)
    }
}
