/*
 * Takes the loaded filter model with its section groups, stores the total count on the presenter,
 * and forwards the total, sections and header titles to the presenter's current view.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.xwray.groupie.Group
import io.reactivex.functions.Consumer

class FilterDialogLoadConsumer(
    private val presenter: FilterDialogFragmentPresenter
) : Consumer<Pair<SortFilterModelInterface?, List<Group>?>> {
    override fun accept(searchResultPair: Pair<SortFilterModelInterface?, List<Group>?>) {
        // A null model stores 0 here, while the view below still receives null for the total.
        presenter.searchResultTotalAmount = searchResultPair.component1()?.totalCount ?: 0
        presenter.view?.onItemsLoaded(
            searchResultPair.component1()?.totalCount,
            searchResultPair.component2(),
            searchResultPair.component1()?.headerTitleMap)
    }
}
