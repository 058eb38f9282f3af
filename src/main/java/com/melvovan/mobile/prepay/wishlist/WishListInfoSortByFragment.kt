/*
 * Bottom sheet that lists the wish list's sort options and writes the chosen one back to a
 * WishListInfoViewModel. setViewModel must be called before populateUI runs, because without a
 * view model the sheet dismisses itself. populateUI observes the sort options and fills the
 * adapter with the current choice highlighted. It also asks the view model to load data when it
 * holds no options yet. Picking an option posts it to sortOption and dismisses the sheet, and
 * logEvent reports the adapter's selected id to two logging calls.
 */
package com.melvovan.mobile.prepay.wishlist

import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishListActionEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.model.SortItem
import com.melvovan.mobile.prepay.mylist.view.SortByBottomFragment

class WishListInfoSortByFragment : SortByBottomFragment() {
    private var viewModel: WishListInfoViewModel? = null
    fun getViewModel(): WishListInfoViewModel? {
        return viewModel
    }
    fun setViewModel(viewModel: WishListInfoViewModel?) {
        this.viewModel = viewModel
    }

    override fun populateUI() {
        if (viewModel == null) {
            // The state-loss variant does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
            return
        }
        viewModel?.getSortOptions()?.observe(this) {
            // Highlight the currently chosen sort option
            sortByAdapter.updateData(
                it,
                if (it != null) {
                    // Example: for options with ids a, b and c and a current sortOption id of b,
                    // the index is 1. If no option's id equals the current id, the index is -1.
                    it.indexOfFirst { sortItem ->
                        sortItem.id == viewModel?.sortOption?.value?.id
                    }
                } else {
                    // This branch runs only when the list is null, so there are no options to
                    // search and the index is -1.
                    emptyList<SortItem>().indexOfFirst { sortItem ->
                        sortItem.isDefault == true
                    }
                }
            )
        }
        // Loading only when the held options are null or empty avoids a new fetch when the sheet
        // reopens with options already present.
        if (viewModel?.getSortOptions()?.value.isNullOrEmpty()) {
            viewModel?.loadData()
        }
    }

    override fun selectAndDismiss(sortItem: SortItem) {
        // postValue delivers the new option to observers on the main thread later, so the dismiss
        // below starts before they see it.
        viewModel?.sortOption?.postValue(sortItem)
        dismiss()
    }

    /**
     * Both logging calls read the adapter's selected item at this moment, and the sort id is null
     * when nothing is selected.
     */
    override fun logEvent() {
        logWishListActionEvent(
            WishListInteractionType.LIST_SORT.type,
            null,
            sortType = sortByAdapter.getSelectedItem()?.id
        )
        logWishListActionEventOnNewRelic(
            WishListInteractionType.LIST_SORT.type,
            LocationDetail.WISHLIST_LANDING.source,
            sortByAdapter.getSelectedItem()?.id
        )
    }
}
