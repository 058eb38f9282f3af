/*
 * Accepts every expand and collapse of a menu action view by returning true from both callbacks.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.MenuItem

internal class MenuListener : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean = true
}
