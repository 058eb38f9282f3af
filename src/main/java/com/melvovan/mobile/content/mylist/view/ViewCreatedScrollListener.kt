/*
 * Requests the next page for the selected folder whenever the scroll state changes while the list
 * is at its bottom.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import androidx.recyclerview.widget.RecyclerView

class ViewCreatedScrollListener(
    private val fragment: MyListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1)) {
            // No request is made when there is no selected folder or its id is null.
            fragment.selectedFolder?.id?.let {
                fragment.myListItemsViewModel.getNextPage(it)
            }
        }
    }
}
