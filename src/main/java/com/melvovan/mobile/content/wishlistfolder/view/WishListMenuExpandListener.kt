/*
 * Switches the folders activity between normal mode and edit mode as a menu action view expands
 * and collapses. Expanding turns the edit flag on and gives the toolbar, edit action view and
 * status bar the edit-mode colors. Collapsing restores the toolbar's primary color and disables
 * delete. Each path ends by handing the menu to the activity, and that call's result becomes the
 * listener's return value.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.primaryColor

internal class WishListMenuExpandListener(
        private val activity: WishListFoldersActivityR,
        private val menu: Menu
) : MenuItemCompat.OnActionExpandListener {
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        activity.toolBar.setBackgroundColor(activity.toolBar.primaryColor())

        activity.window.let {
            // The translucent flag has to be cleared and system bar background drawing turned on,
            // or the status bar color set below has no effect.
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = activity.toolBar.primaryColor()
        }

        activity.setToNormalMode()
        // ModifyFolderCallback reads this flag to choose between editing a tapped folder and
        // returning it.
        activity.isEditMode = false
        activity.disableDelete()
        return activity.handleEditMenuItemCollapse(menu)
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        activity.setToEditMode()
        activity.isEditMode = true

        activity.toolBar
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.edit_mode_toolbar))
                .also { activity.editActionView.setBackgroundColor(ContextCompat.getColor(activity, R.color.edit_mode_toolbar)) }
        activity.window.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextCompat.getColor(activity, R.color.edit_mode_statusbar)
        }
        return activity.handleEditMenuItemExpand(menu)
    }
}
