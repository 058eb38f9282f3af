/*
 * Pushes the fetched total product count to the view's apply button; a null filter set, count or
 * view changes nothing.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.plp.model.filter.PLFilters
import io.reactivex.functions.Consumer

class FilterDialogRequestFiltersConsumer(
    private val presenter: FilterDialogFragmentPresenter
) : Consumer<PLFilters?> {
    override fun accept(filters: PLFilters?) {
        filters?.totalProductCount?.let {
            presenter.view?.updateApplyButton(it)
        }
    }
}
