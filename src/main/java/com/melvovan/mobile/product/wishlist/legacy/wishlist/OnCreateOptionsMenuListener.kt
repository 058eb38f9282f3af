/*
 * Switches the wish list screen into and out of an edit mode as a collapsible action view in the
 * menu expands or collapses. Expanding hides the share and list-sheet items, puts the fragment
 * into edit mode and gives the toolbar, edit action view and status bar the edit-mode colors.
 * Collapsing reverses this, using the toolbar's primary color, and also deactivates the edit
 * buttons. Any exception is reported and the callback returns false.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.product.R

class OnCreateOptionsMenuListener(
    private val menu: Menu,
    private val activity: WishListActivity
) : MenuItemCompat.OnActionExpandListener {
    /**
     * Returning true lets the action view expand; the false returned after a failure keeps it
     * collapsed.
     */
    override fun onMenuItemActionExpand(item: MenuItem) = try {
        menu.findItem(R.id.action_share)?.isVisible = false
        menu.findItem(R.id.action_list_sheet)?.isVisible = false
        activity.wishListFragment.setToEditMode()
        activity.toolBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.edit_mode_toolbar))
        activity.editActionView?.setBackgroundColor(ContextCompat.getColor(activity, R.color.edit_mode_toolbar))
        // The window only paints statusBarColor when translucent status is cleared and system bar
        // backgrounds are enabled, so both flags are set before the color.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.edit_mode_statusbar)
        true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onMenuItemActionExpand", e)
        false
    }

    override fun onMenuItemActionCollapse(item: MenuItem) = try {
        menu.findItem(R.id.action_share)?.isVisible = true
        menu.findItem(R.id.action_list_sheet)?.isVisible = true
        activity.toolBar.setBackgroundColor(activity.toolBar.primaryColor())
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = activity.toolBar.primaryColor()
        activity.wishListFragment.setToNormalMode()
        activity.deactivateEditButtons()
        true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onMenuItemActionCollapse", e)
        false
    }
}
