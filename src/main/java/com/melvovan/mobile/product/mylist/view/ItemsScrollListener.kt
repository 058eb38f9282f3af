package com.melvovan.mobile.product.mylist.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page of the selected folder once the list can no longer scroll down.
 */
class ItemsScrollListener(
    private val fragment: MyListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Passing 1 checks downward scrolling, so the next page loads only at the bottom.
        if (!recyclerView.canScrollVertically(1)) {
            // With no selected folder or folder id, no page is requested.
            fragment.selectedFolder?.id?.let {
                fragment.myListItemsViewModel.getNextPage(it)
            }
        }
    }
}
