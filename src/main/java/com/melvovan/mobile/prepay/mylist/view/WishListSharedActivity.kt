/*
 * Shows a shared wish list through MyListActivity. It chooses the fragment from the opening link's
 * query parameters and adjusts the menu and title for shared lists.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.view.Menu

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

class WishListSharedActivity: MyListActivity() {

    /**
     * An "id" parameter wins over "pcodes", and with neither no fragment is opened. Both fragments
     * receive the intent's extras and data URI.
     */
    override fun openFragment() {
        try {
            val pcodes = intent.data?.getQueryParameter("pcodes")
            val id = intent.data?.getQueryParameter("id")

            if (id != null) {
                openFragment(
                    WishListSharedFragment.newInstance(intent.extras, intent.data),
                    "WishListSharedFragment"
                )
            } else if (pcodes != null) {
                openFragment(
                    WishListSharedItemsFragment.newInstance(intent.extras, intent.data),
                    "WishListSharedItemsFragment"
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFragment", e, "Checkout")
        }
    }

    /**
     * After the parent builds the menu, clears the search box and hides the share item;
     * runCatching swallows a failure of that step only. Returns false only when an exception
     * reaches the outer catch.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return try {
            super.onCreateOptionsMenu(menu)
            getSearchBoxEditText()?.setText("")
            runCatching {
                menu.findItem(R.id.action_share)?.isVisible = false
            }
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Checkout")
            false
        }
    }

    /**
     * Always shows the fixed shared-list string as the toolbar title.
     */
    override fun updateTitle() {
        try {
            setToolBarTitle(getString(R.string.ids_mess_shared_list))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateTitle", e, "Checkout")
        }
    }
}
