package com.melvovan.mobile.content.wishlistfolder.view

import androidx.recyclerview.widget.RecyclerView

internal class FolderListScrollListener(
        private val activity: WishListFoldersActivityR
) : RecyclerView.OnScrollListener() {
    /**
     * Fires on every state change, so the next page may be requested more than once at the bottom.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Load the next page once the list can no longer scroll down
        if (!recyclerView.canScrollVertically(1)
        ) {
            activity.wishListFoldersViewModel.getNextPage()
        }
    }
}
