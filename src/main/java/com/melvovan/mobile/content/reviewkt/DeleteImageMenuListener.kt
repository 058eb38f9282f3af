/*
 * Handles the popup menu on an uploaded image: the remove item opens a forced confirmation dialog,
 * whose action deletes this listener's image URI from the fragment.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.MenuItem
import android.widget.PopupMenu

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory

class DeleteImageMenuListener(val fragment: WriteReviewFragment,
                              val imageUri: String): PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when(item.itemId) {
            R.id.remove -> DialogUtil.showForceDialog(fragment.activity, DialogFactory.getDialog(16, DeleteImageDialogAction(this)))
            else -> return false
        }

        // Returning true marks the click as handled, while other items return false.
        return true
    }
}
