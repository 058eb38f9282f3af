package com.melvovan.mobile.product.mylist.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.SortItem

/**
 * Observes the sort list and pushes the filtered items plus the index of the current choice into
 * the fragment's sort adapter.
 */
internal class SortItemsObserver constructor(
    private val fragment: SortByBottomFragment
) : Observer<ViewData<ArrayList<SortItem>, Throwable>> {
    override fun onChanged(viewData: ViewData<ArrayList<SortItem>, Throwable>) {
        val sortItems = viewData.data?.filter { item ->
            // Leave out the sort item with id 0
            (item.id == 0)
                .not()
        }
        // Selected sort falls back to the default item when none is chosen
        val sortItemSelectedIndex = sortItems?.indexOfFirst { sortItem ->
            sortItem.id == (fragment.myListItemsViewModel.sortByLiveData.value?.id ?: sortItems.find { it.isDefault == true }?.id)
        } ?: -1
        // The index is -1 when data is null or no item matches the chosen or default id.
        fragment.sortByAdapter.updateData(
            sortItems,
            sortItemSelectedIndex
        )
    }
}
