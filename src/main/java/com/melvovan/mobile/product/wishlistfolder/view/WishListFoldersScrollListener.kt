/*
 * Loads more folders when the list reaches its end. On each scroll-state change it checks whether
 * the RecyclerView can still scroll down, and if not, asks the activity's view model for the next
 * page.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class WishListFoldersScrollListener(
        private val activity: WishListFoldersActivityR
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
    ) {
        try {
            super.onScrollStateChanged(recyclerView, newState)
            // Bottom of the list reached: load the next page
            if (!recyclerView.canScrollVertically(1)) {
                activity.wishListFoldersViewModel.getNextPage()
            }
        } catch (ex: Exception) {
            // Errors are passed to HandleExceptionUtils, not thrown out of the scroll callback.
            HandleExceptionUtils.handleException("onScrollStateChanged", ex)
        }
    }
}
