/*
 * An RxJava Function that turns loaded PLFilters into the filter dialog's content. The presenter's
 * model is cloned and filled from PLFilters, then passed to the presenter's extract methods one at
 * a time. Sections are appended in a fixed order, so changing the call order reorders the list
 * handed on.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.xwray.groupie.Group
import io.reactivex.functions.Function

internal class FilterSectionsMapper(private val presenter: FilterDialogFragmentPresenter) :
    Function<PLFilters, Pair<SortFilterModelInterface?, MutableList<Group>>> {
    
    // Applies the loaded filters to a copy of the current model and builds the dialog sections from it.
    override fun apply(plFilters: PLFilters): Pair<SortFilterModelInterface?, MutableList<Group>> {
        // If sortFilterViewModel is null, the clone is null, no conversion runs and every extract
        // call receives null.
        val sortFilterModel = presenter.sortFilterViewModel?.clone()
        sortFilterModel?.let { PLBeanConverter.convertFilters(it, plFilters) }
        
        val sections = mutableListOf<Group>()
        
        // A null result from any extract call adds nothing, so that section is left out.
        presenter.extractSortOptions(sortFilterModel)?.let { sections.add(it) }
        
        // The title item is always added, between the sort options and the filter sections.
        sections.add(FilterSectionTitleItem())

        presenter.extractCategoryList(sortFilterModel)?.let { sections.add(it) }

        presenter.extractBrandList(sortFilterModel)?.let { sections.add(it) }

        presenter.extractDiscountList(sortFilterModel)?.let { sections.add(it) }

        presenter.extractRatings(sortFilterModel)?.let { sections.add(it) }

        presenter.extractSpecialList(sortFilterModel)?.let { sections.add(it) }

        presenter.extractPriceList(sortFilterModel)?.let { sections.add(it) }

        presenter.extractHealthTopics(sortFilterModel)?.let { sections.add(it) }

        presenter.extractWeights(sortFilterModel)?.let { sections.add(it) }

        // Attributes come back as a collection of groups, so every one is appended.
        presenter.extractAttributes(sortFilterModel)?.let { sections.addAll(it) }

        presenter.extractDiscontinuedOption(sortFilterModel)?.let { sections.add(it) }

        presenter.extractHideOutOfStockOption(sortFilterModel)?.let { sections.add(it) }
        
        // The model, which may be null, is returned alongside the sections, so the subscriber gets
        // both together.
        return Pair(sortFilterModel, sections)
    }
}
