/*
 * Declares the contract between a filter dialog's view and presenter. The presenter is bound with
 * subscribe and released with unsubscribe, and takes user edits to selections, sort, rating and
 * toggles. The view is told about loaded sections, the apply-button count and loading state.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.melvovan.mobile.core.models.legacy.SortOption
import com.xwray.groupie.Group

class FilterDialogFragmentPresenterContract {

    interface View {
        /**
         * All three arguments are nullable, so implementations must cope with a missing total,
         * section list or header title map.
         */
        fun onItemsLoaded(total: Int?, sections: List<Group>?, headerTitleMap: Map<FilterSectionType, String>?)
        fun updateApplyButton(value: Int)
        fun showLoading(isLoading: Boolean)
    }

    interface Presenter {
        fun subscribe(view: View)
        fun unsubscribe()
        fun applyChanges()
        fun onRatingChanged(rate: Int)

        fun getSelectedString(
            type: FilterSectionType): String?
        fun getSelectedString(
            type: ExpandableSection): String?
        fun onSelectionChanged(
            type: FilterSectionType,
            item: SelectableItemModel)
        fun onSortChanged(option: SortOption)
        fun toggleHideOutOfStock()
        fun toggleIncludeDiscontinued()
        fun clearAll()
    }

}
