/*
 * Drives a filter dialog for a product list: it turns the caller's sort/filter model into
 * expandable UI sections and tracks the user's picks as sets of string ids per section. The
 * extract functions seed the `selected` map from the model's current selections while they build
 * the items. Each change callback edits `selected` and then calls requestFilters, which copies the
 * picks onto a cloned model and asks the service for the matching product count. applyChanges
 * writes the same picks onto the original model. subscribe must come before any loading, and
 * unsubscribe drops the view and cancels both pending requests.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.melvovan.mobile.content.plp.model.IProductListService
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.melvovan.mobile.core.models.legacy.FilterJsonModel
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.melvovan.mobile.core.models.legacy.SortOption

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the filter dialog; `sortFilterViewModel` is the caller's model, which only
 * applyChanges writes to, while `filtersPath` and `filtersName` are passed unchanged to every
 * service request.
 */
class FilterDialogFragmentPresenter(
    val sortFilterViewModel: SortFilterModelInterface?,
    private val productListService: IProductListService,
    private val filtersPath: String,
    private val filtersName: String
) :
    FilterDialogFragmentPresenterContract.Presenter {
    /**
     * Set by subscribe and cleared by unsubscribe; every use goes through `?.`, so results that
     * arrive after unsubscribe are dropped.
     */
    var view: FilterDialogFragmentPresenterContract.View? = null
    /**
     * Joins display names in every subtitle, e.g. "Dogs, Cats".
     */
    val separator = ", "

    /**
     * Holds the initial load subscription; it is separate from requestDisposable so that a new
     * count request never cancels the load.
     */
    val disposable by lazy { CompositeDisposable() }
    /**
     * Working selection: section type to the ids the user has picked; ids are always strings, even
     * for numeric values such as sort values or ratings.
     */
    var selected = mutableMapOf<FilterSectionType, MutableSet<String>>()
    /**
     * Snapshot clone taken at construction; requestFilters writes the working selection here, so
     * count queries leave the caller's model untouched.
     */
    val selectedFiltersViewModel = sortFilterViewModel?.clone()

    /**
     * Last known product count; load sets it from the model's totalCount and each count response
     * replaces it.
     */
    var searchResultTotalAmount = 0

    /**
     * Holds only the in-flight count request, so clearing it cancels a stale request without
     * touching the load.
     */
    private val requestDisposable by lazy { CompositeDisposable() }

    private var ratingChanged = false

    /**
     * Gives every section type an empty set, so the `selected[type]?.` calls below find a set
     * unless an extract function has put a new one in its place.
     */
    init {
        for (type in FilterSectionType.values()) {
            selected[type] = mutableSetOf()
        }
    }

    /**
     * Builds the single-choice sort section from the model's sort options, or returns null when
     * the model or its options are null.
     */
    fun extractSortOptions(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.sortOptions?.let { sortOptions ->
            val filterSection = ExpandableSection(FilterSectionType.Sort, false, null)

            val sortItems = sortOptions
                .map {
                    // Inside `also`, `it` is the new SortItem; only the option whose sortValue
                    // equals the model's sortBy is marked chosen, e.g. sortBy 3 with values 1 and
                    // 3 marks just the second.
                    SortItem(it).also { it.option.chosen = it.option.sortValue == sortFilter.sortBy }
                }

            filterSection.addAll(sortItems)

            // Records the current sortBy as a string id, which
            // updateSortFilterViewModelWithSelection later parses back with toInt.
            selected[FilterSectionType.Sort]?.apply {
                add("${sortFilter.sortBy}")
            }

            filterSection.subtitle = getSelectedString(FilterSectionType.Sort)

            return filterSection
        } ?: return null
    }

    /**
     * Builds the category multi-select section; returns null when the model or its category list
     * is null, so listOfNotNull in load drops it.
     */
    fun extractCategoryList(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        // The selected set is replaced only when the model has a selected list; otherwise the set
        // already held for Category is kept.
        sortFilter?.categoryListJsonModelList?.let { categoryList ->
            sortFilter.selectedCategoryList?.let { selectCategoryList ->
                selected[FilterSectionType.Category] =
                    selectCategoryList.map { selectedCategory -> selectedCategory.id }.toMutableSet()
            }

            // Category ids are catID as strings, the same form that getSelectedString and the
            // write-back match against.
            return ExpandableSection(FilterSectionType.Category, false, null).apply {
                setPagingItems(categoryList.map { model ->
                    MultiSelectItem(
                        SelectableItemModel(
                            model.catID.toString(), model.name, model.prodQty
                        ).apply {
                            // isSelected is computed once, from the selected set as it is when the
                            // item is built.
                            isSelected = this@FilterDialogFragmentPresenter.selected[FilterSectionType.Category]?.contains(id) == true
                        }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.Category]
                    )
                })
                subtitle = getSelectedString(FilterSectionType.Category)
            }
        }

        return null
    }

    /**
     * Same pattern as categories, with each brand's code as its id.
     */
    fun extractBrandList(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.brandListJsonModelList?.let { brandList ->
            sortFilter.selectedBrandList?.let { selectedBrandList ->
                selected[FilterSectionType.Brand] =
                    selectedBrandList.map { selectedBrand -> selectedBrand.id }.toMutableSet()
            }

            return ExpandableSection(FilterSectionType.Brand, false, null).apply {
                setPagingItems(brandList.map { model ->
                    MultiSelectItem(SelectableItemModel(model.code, model.name, model.prodQty).apply {
                        isSelected = this@FilterDialogFragmentPresenter.selected[FilterSectionType.Brand]?.contains(id) == true
                    }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.Brand])
                })
                subtitle = getSelectedString(FilterSectionType.Brand)
            }
        }

        return null
    }

    /**
     * Same pattern as categories, with the discount's value as its id and a null count shown as 0.
     */
    fun extractDiscountList(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.discountsListJsonModelList?.let { discountsList ->
            sortFilter.selectedDiscountsList?.let {
                selected[FilterSectionType.Discount] = it.map { discount -> discount.id }.toMutableSet()
            }

            return ExpandableSection(FilterSectionType.Discount, false, null).apply {
                setPagingItems(discountsList.map { model ->
                    MultiSelectItem(SelectableItemModel(model.value, model.displayName, model.count ?: 0).apply {
                        isSelected = this@FilterDialogFragmentPresenter.selected[FilterSectionType.Discount]?.contains(id) == true
                    }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.Discount])
                })
                subtitle = getSelectedString(FilterSectionType.Discount)
            }
        }
        return null
    }

    /**
     * Unlike the other list sections, an empty specialty list also yields null, so no empty
     * Specialty section is shown.
     */
    fun extractSpecialList(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.specialtyListJsonModelList?.let { specialList ->
            if (specialList.isEmpty()) {
                return null
            }

            sortFilter.selectedSpecialtyFilterList?.let {
                selected[FilterSectionType.Special] = it.map { special -> special.id }.toMutableSet()
            }

            return ExpandableSection(FilterSectionType.Special, false, null).apply {
                setPagingItems(specialList.map { model ->
                    MultiSelectItem(
                        SelectableItemModel(
                            model.specialtyFilter.toString(), model.name, model.prodQty
                        ).apply {
                            isSelected = this@FilterDialogFragmentPresenter.selected[FilterSectionType.Special]?.contains(
                                id
                            ) == true
                        }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.Special])
                })
                subtitle = getSelectedString(FilterSectionType.Special)
            }
        }

        return null
    }

    /**
     * Price items use (value ?: 0) as their id, and the write-back and subtitle use the same
     * expression, so a null value matches as "0" throughout; the selected price list is read
     * without a null check.
     */
    fun extractPriceList(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.priceRangeList?.let { priceList ->
            selected[FilterSectionType.Price] = sortFilter.selectedPriceFilterList.map { price -> price.id }.toMutableSet()

            // Uses addAll rather than setPagingItems, unlike the other multi-select sections.
            return ExpandableSection(FilterSectionType.Price, false, null).apply {
                addAll(priceList.map { model ->
                    MultiSelectItem(SelectableItemModel((model.value ?: 0).toString(), model.displayName, model.prodQty ?: 0).apply {
                        isSelected = this@FilterDialogFragmentPresenter.selected[FilterSectionType.Price]?.contains(id) == true
                    }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.Price])
                })
                subtitle = getSelectedString(FilterSectionType.Price)
            }
        }

        return null
    }

    /**
     * Same pattern as categories, with catID as the id.
     */
    fun extractHealthTopics(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.healthTopicListJsonModelList?.let { healthList ->
            sortFilter.selectedHealthTopicsList?.let { selectedHealthList ->
                selected[FilterSectionType.HealthTopic] =
                    selectedHealthList.map { selectedHealth -> selectedHealth.id }.toMutableSet()
            }

            return ExpandableSection(FilterSectionType.HealthTopic, false, null).apply {
                setPagingItems(healthList.map { model ->
                    MultiSelectItem(
                        SelectableItemModel(
                            model.catID.toString(),
                            model.name,
                            model.prodQty
                        ).apply {
                            isSelected =
                                this@FilterDialogFragmentPresenter.selected[FilterSectionType.HealthTopic]?.contains(id) == true
                        },
                        this@FilterDialogFragmentPresenter.selected[FilterSectionType.HealthTopic]
                    )
                })
                subtitle = getSelectedString(FilterSectionType.HealthTopic)
            }
        }

        return null
    }

    /**
     * Same pattern as categories, with weightFilter as the id and weightRange as the label.
     */
    fun extractWeights(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        sortFilter?.weightListJsonModelList?.let { weightList ->
            sortFilter.selectedWeightList?.let { selectedWeightList ->
                selected[FilterSectionType.Weight] =
                    selectedWeightList.map { selectedWeight -> selectedWeight.id }.toMutableSet()
            }

            return ExpandableSection(FilterSectionType.Weight, false, null).apply {
                setPagingItems(weightList.map { model ->
                    MultiSelectItem(
                        SelectableItemModel(
                            model.weightFilter.toString(), model.weightRange, model.prodQty
                        ).apply {
                            isSelected = this@FilterDialogFragmentPresenter.selected[FilterSectionType.Weight]?.contains(
                                id
                            ) == true
                        }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.Weight]
                    )
                })

                subtitle = getSelectedString(FilterSectionType.Weight)
            }
        }

        return null
    }

    /**
     * Always returns a section, even with a null model, so the rating options are always present.
     */
    fun extractRatings(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection {
        val ratingSection = ExpandableSection(FilterSectionType.Rating, false, null)
        // Five star items, listed from 5 down to 1.
        for (i in 5 downTo 1) ratingSection.add(RatingItem(i, selected[FilterSectionType.Rating]))

        sortFilter?.selectedRating?.let {
            // A rating of 0 or less counts as no rating, which matches the Rating(0) that the
            // write-back stores when nothing is picked.
            if (it.rating > 0) {
                selected[FilterSectionType.Rating]?.add("${it.rating}")
            }
        }

        ratingSection.subtitle = getSelectedString(FilterSectionType.Rating)

        return ratingSection
    }

    /**
     * Returns one section per attribute group, or null when the model or its attribute list is
     * null.
     */
    fun extractAttributes(sortFilter: SortFilterModelInterface? = sortFilterViewModel): List<ExpandableSection>? {
        // extract selected attributes
        sortFilter?.selectedAttributeList?.also {
            // The set is replaced only when the model has a selected list, as with the other
            // sections.
            selected[FilterSectionType.Attribute] = it.map { selected -> selected.id }.toMutableSet()
        }

        sortFilter?.attributeListJsonModelList?.forEach {
            it.filterJsonModel?.forEach { model ->
                if (selected[FilterSectionType.Attribute]?.contains(model.qsValue) == true && model.subOptions != null) {
                    model.subOptions.forEach { child ->
                        selected[FilterSectionType.Attribute]?.add(child.qsValue)
                    }
                }
            }
        }


        // Leaf options become plain multi-select items, while options with sub-options become a
        // nested section whose header carries the parent option.
        return sortFilter?.attributeListJsonModelList?.map { attribute ->
            val filterSection = ExpandableSection(FilterSectionType.Attribute, false, null)
            attribute.filterJsonModel?.let { filterJsonModelList ->
                filterSection.setPagingItems ( filterJsonModelList.map { model ->
                    if (model.subOptions.isNullOrEmpty()) {
                        // Leaf items share the Attribute selected set and get the group section as
                        // their parent.
                        MultiSelectItem(
                            SelectableItemModel(model.qsValue, model.displayName, model.count),
                            selected[FilterSectionType.Attribute],
                            filterSection
                        )
                    } else
                        ExpandableSection(
                            FilterSectionType.Attribute,
                            false,
                            null,
                            filterSection
                        ).apply {
                            // Nested children also use the shared Attribute set, with the nested
                            // section as their parent.
                            setPagingItems(model.subOptions.map { child ->
                                MultiSelectItem(
                                    SelectableItemModel(
                                        child.qsValue,
                                        child.displayName,
                                        child.count
                                    ),
                                    selected[FilterSectionType.Attribute],
                                    this,
                                    true
                                )
                            })
                            // The nested section's subtitle is worked out before its header is
                            // set.
                            subtitle = getSelectedString(this)

                            setHeader(
                                ExpandSectionHeaderItem(
                                    this@FilterDialogFragmentPresenter,
                                    SelectableItemModel(
                                        model.qsValue,
                                        model.displayName,
                                        model.count
                                    ),
                                    selected[FilterSectionType.Attribute],
                                    false,
                                    this
                                )
                            )
                        }
                })
            }

            // The group subtitle must be computed before the header, because the header receives
            // this string at construction.
            filterSection.subtitle = this@FilterDialogFragmentPresenter.getSelectedString(filterSection)
            filterSection.setHeader(
                SectionHeaderItem(
                    attribute.displayName,
                    filterSection.subtitle,
                    false,
                    filterSection
                )
            )

            filterSection
        }
    }

    /**
     * Returns null when the model has no include-discontinued option; when the model already has a
     * selection, "true" is added to the set.
     */
    fun extractDiscontinuedOption(sortFilter: SortFilterModelInterface? = sortFilterViewModel): ExpandableSection? {
        return sortFilter?.includeDiscontinuedJsonModel?.let { model ->
            if (sortFilter.selectedIncludeDiscontinued != null) {
                selected[FilterSectionType.IncludeDiscontinued]?.add("true")
            }
            ExpandableSection(FilterSectionType.IncludeDiscontinued, false, null).apply {
                add(IncludeDiscontinuedItem(SelectableItemModel(model.value,
                    model.displayName,
                    model.count ?: 0).apply {
                    // Checked whenever the section's set holds anything, whatever the value is.
                    isSelected = !this@FilterDialogFragmentPresenter.selected[FilterSectionType.IncludeDiscontinued].isNullOrEmpty()
                }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.IncludeDiscontinued]))
                subtitle = getSelectedString(FilterSectionType.IncludeDiscontinued)
            }
        }
    }

    /**
     * Same as the discontinued option, but returns a bare SwitchItem instead of a section.
     */
    fun extractHideOutOfStockOption(sortFilter: SortFilterModelInterface? = sortFilterViewModel): SwitchItem? {
        return sortFilter?.hideOutOfStockJsonModel?.let { model ->
            if (sortFilter.selectedHideOutOfStock != null) {
                selected[FilterSectionType.IncludeHideOutOfStock]?.add("true")
            }
            SwitchItem(SelectableItemModel(
                model.value,
                model.displayName,
                model.count ?: 0).apply {
                isSelected = !this@FilterDialogFragmentPresenter.selected[FilterSectionType.IncludeHideOutOfStock].isNullOrEmpty()
            }, this@FilterDialogFragmentPresenter.selected[FilterSectionType.IncludeHideOutOfStock])
        }
    }

    /**
     * Empties every set in place, without replacing it, and refreshes the count; because Sort is
     * emptied too, a later write-back leaves sortBy as it was.
     */
    override fun clearAll() {
        FilterSectionType.values().forEach { section ->
            selected[section]?.clear()
        }
        updateApplyButtonAmount()
    }

    /**
     * Commits the working selection to the caller's model; no request is made here.
     */
    override fun applyChanges() {
        updateSortFilterViewModelWithSelection(sortFilterViewModel)
    }

    /**
     * Rebuilds every selected-* field of viewModel from `selected`. Each list keeps only those
     * options from the model's full list whose id is in the set, so an id with no matching option
     * is dropped. If the model's option list is null, that selected field is left as it was.
     */
    private fun updateSortFilterViewModelWithSelection(viewModel: SortFilterModelInterface?) {
        // Sort keeps one id; parsed with toInt, it becomes sortBy.
        selected[FilterSectionType.Sort]?.firstOrNull()?.apply {
            viewModel?.sortBy = this.toInt()
        }

        viewModel?.categoryListJsonModelList?.filter { category ->
            selected[FilterSectionType.Category]?.contains(category.catID.toString()) == true
        }?.map { category ->
            SelectedSortFilterItem.Category(category.catID.toString(), category.name)
        }?.also {
            // Replaces the selected list, even with an empty set when nothing matched.
            viewModel.selectedCategoryList = it.toMutableSet()
        }

        viewModel?.brandListJsonModelList?.filter { brand ->
            selected[FilterSectionType.Brand]?.contains(brand.code) == true
        }?.map { brand ->
            SelectedSortFilterItem.Brand(brand.code, brand.name)
        }?.also {
            viewModel.selectedBrandList = it.toMutableSet()
        }

        viewModel?.discountsListJsonModelList?.filter { discount ->
            selected[FilterSectionType.Discount]?.contains(discount.value) == true
        }?.map { discount ->
            SelectedSortFilterItem.Discount(discount.value ?: "", discount.displayName)
        }?.also {
            viewModel.selectedDiscountsList = it.toMutableSet()
        }

        viewModel?.specialtyListJsonModelList?.filter { specialty ->
            selected[FilterSectionType.Special]?.contains(specialty.specialtyFilter.toString()) == true
        }?.map { special ->
            SelectedSortFilterItem.Specialty(special.specialtyFilter.toString(), special.name)
        }?.also {
            viewModel.selectedSpecialtyFilterList = it.toMutableSet()
        }

        viewModel?.priceRangeList?.filter { price ->
            selected[FilterSectionType.Price]?.contains("${price.value ?: 0}") == true
        }?.map { price ->
            SelectedSortFilterItem.Price("${price.value ?: 0}", price.displayName ?: "")
        }?.also {
            viewModel.selectedPriceFilterList = it.toMutableSet()
        }

        viewModel?.healthTopicListJsonModelList?.filter { health ->
            selected[FilterSectionType.HealthTopic]?.contains(health.catID.toString()) == true
        }?.map { healthTopic ->
            SelectedSortFilterItem.HealthTopics(healthTopic.catID.toString(), healthTopic.name)
        }?.also {
            viewModel.selectedHealthTopicsList = it.toMutableSet()
        }

        viewModel?.weightListJsonModelList?.filter { weight ->
            selected[FilterSectionType.Weight]?.contains(weight.weightFilter.toString()) == true
        }?.map { weight ->
            SelectedSortFilterItem.Weight(weight.weightFilter.toString(), weight.weightRange)
        }?.also {
            viewModel.selectedWeightList = it.toMutableSet()
        }

        // Rating is never null while the Rating set exists: an empty set gives Rating(0), and
        // otherwise the first id is parsed, e.g. {"4"} gives Rating(4).
        val rating = selected[FilterSectionType.Rating]?.let {
            SelectedSortFilterItem.Rating(it.firstOrNull()?.toInt() ?: 0)
        }
        viewModel?.selectedRating = rating

        // Attribute picks are gathered from the whole option tree, and the selected list is
        // replaced even when it is empty.
        val attributes = mutableListOf<SelectedSortFilterItem.Attribute>()


        viewModel?.attributeListJsonModelList?.forEach { attribute ->
            extractSelectedAttribute(attribute.filterJsonModel, attributes)
        }

        viewModel?.selectedAttributeList = attributes

        // Becomes null when nothing is picked or the model has no option; otherwise it is built
        // from the model's value, or the fixed fallback text when that value is null.
        viewModel?.selectedIncludeDiscontinued = viewModel?.includeDiscontinuedJsonModel?.let { discontinued ->
            selected[FilterSectionType.IncludeDiscontinued]?.firstOrNull()?.let {
                SelectedSortFilterItem.IncludeDiscontinued(discontinued.value ?: "IncludeDiscontinued", discontinued.displayName)
            }
        }

        // Cleared to null explicitly when nothing is picked; otherwise built like
        // include-discontinued.
        if (selected[FilterSectionType.IncludeHideOutOfStock].isNullOrEmpty()) {
            viewModel?.selectedHideOutOfStock = null
        } else {
            viewModel?.selectedHideOutOfStock = viewModel?.hideOutOfStockJsonModel?.let { outOfStock ->
                selected[FilterSectionType.IncludeHideOutOfStock]?.firstOrNull()?.let {
                    SelectedSortFilterItem.HideOutOfStock(outOfStock.value ?: "HideOutOfStock", outOfStock.displayName)
                }
            }
        }
    }

    /**
     * Walks the attribute option tree in depth-first order. A selected option is recorded and its
     * sub-options are not visited, so a selected parent whose children were auto-selected yields
     * only the parent. An unselected option with sub-options is searched further, so a single
     * selected child is recorded alone.
     */
    private fun extractSelectedAttribute(
        filterJsonModel: List<FilterJsonModel>,
        set: MutableList<SelectedSortFilterItem.Attribute>
    ) {
        selected[FilterSectionType.Attribute]?.let { selectedIds ->
            filterJsonModel.forEach { model ->
                when {
                    selectedIds.contains(model.qsValue) -> {
                        set.add(
                            SelectedSortFilterItem.Attribute(
                                model.qsValue, model.displayName
                            )
                        )
                    }
                    !model.subOptions.isNullOrEmpty() -> {
                        extractSelectedAttribute(model.subOptions, set)
                    }
                }
            }
        }
    }

    /**
     * Builds the subtitle for an Attribute group section from its items; any other section type
     * throws.
     */
    override fun getSelectedString(section: ExpandableSection): String? {
        if (section.sectionType != FilterSectionType.Attribute) {
            throw IllegalArgumentException("Invalid section type. Use it for Attribute section only")
        }

        // Returns null only if the Attribute key is missing; when nothing is picked it returns an
        // empty string.
        return selected[section.sectionType]?.let { selectedIds ->
            section.items.foldIndexed(mutableListOf<String>()) { index, acc, group ->

                when (group) {
                    is MultiSelectItem -> {
                        // A leaf item contributes its name when its id is selected.
                        if (selectedIds.contains(group.model.id)) {
                            acc.add(group.model.name)
                        }
                    }
                    is ExpandableSection -> {
                        // A nested group counts only if its first item is an
                        // ExpandSectionHeaderItem; if the parent is selected, only the parent's
                        // name is used, otherwise the names of its selected children.
                        if (group.items.isNotEmpty() && group.getItem(0) is ExpandSectionHeaderItem) {
                            (group.getItem(0) as ExpandSectionHeaderItem).model.let {
                                if (selectedIds.contains(it.id)) {
                                    acc.add(it.name)
                                } else {
                                    acc.addAll(group.items.mapNotNull { child -> child as? MultiSelectItem }
                                        .filter { selectedIds.contains(it.model.id) }
                                        .map {
                                            it.model.name
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                acc
            }.joinToString(separator, transform = { it })
        }
    }

    /**
     * Builds a section's subtitle by matching the selected ids against the model's option list, so
     * names follow the list order, not the order of selection. For example, ids {"40","12"} with
     * categories 12 Dogs, 40 Cats, 7 Fish give "Dogs, Cats".
     */
    override fun getSelectedString(section: FilterSectionType): String? {

        // Reads the constructor property into a local for the branches below.
        val sortFilterViewModel = sortFilterViewModel

        /**
         * return null if selected map doesn't contain corresponding section, otherwise, return the UNSORTED
         * selected set.
         */
        val selectedIds = selected[section] ?: return null

        // The when is exhaustive over the enum, and each branch returns null when the model or its
        // list for that section is null.
        return when (section) {
            // Shows the name of the sort option whose sortValue, as a string, equals the first
            // selected id.
            FilterSectionType.Sort ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.sortOptions?.let { options ->
                        options.find { option ->
                            "${option.sortValue}" == selectedIds.firstOrNull()
                        }?.let { selectedOption ->
                            selectedOption.name
                        }
                    }
                }

            // Joins the names of the categories whose catID is in the set.
            FilterSectionType.Category ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.categoryListJsonModelList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains("${model.catID}")
                        }.joinToString(separator, transform = { it.name })
                    }

                }

            // Brands match on code.
            FilterSectionType.Brand ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.brandListJsonModelList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains(model.code)
                        }.joinToString(separator, transform = { it.name })
                    }

                }

            // Discounts match on value; a null display name becomes an empty string.
            FilterSectionType.Discount ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.discountsListJsonModelList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains(model.value)
                        }.joinToString(separator, transform = { it.displayName.orEmpty() })
                    }

                }

            // Specialties match on specialtyFilter as a string.
            FilterSectionType.Special ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.specialtyListJsonModelList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains("${model.specialtyFilter}")
                        }.joinToString(separator, transform = { it.name })
                    }
                }
            // Prices match on (value ?: 0), the same form as their item ids.
            FilterSectionType.Price ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.priceRangeList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains("${model.value ?: 0}")
                        }.joinToString(separator, transform = { it.displayName.orEmpty() })
                    }
                }

            // Health topics match on catID, with 0 used when it is null.
            FilterSectionType.HealthTopic ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.healthTopicListJsonModelList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains("${model.catID ?: 0}")
                        }.joinToString(separator, transform = { it.name })
                    }
                }

            // Weights match on weightFilter and show weightRange.
            FilterSectionType.Weight ->
                sortFilterViewModel?.let { sortFilter ->
                    sortFilter.weightListJsonModelList?.let { options ->
                        options.filter { model ->
                            selectedIds.contains("${model.weightFilter}")
                        }.joinToString(separator, transform = { it.weightRange })
                    }
                }

            // Returns the rating digit itself, e.g. "4", or null when nothing is picked.
            FilterSectionType.Rating -> selectedIds.firstOrNull()
            // Shows the option's display name only while something is picked.
            FilterSectionType.IncludeDiscontinued ->
                selectedIds.firstOrNull()?.let {
                    sortFilterViewModel?.includeDiscontinuedJsonModel?.displayName
                }
            // Same rule as include-discontinued.
            FilterSectionType.IncludeHideOutOfStock ->
                selectedIds.firstOrNull()?.let {
                    sortFilterViewModel?.hideOutOfStockJsonModel?.displayName
                }

            // Attribute subtitles depend on the section tree, so they must go through the
            // ExpandableSection overload.
            FilterSectionType.Attribute -> {
                throw RuntimeException("use getSelectedString(section: ExpandableSection) instead")
            }
        }
    }

    /**
     * Sort and Rating are rejected because they have their own callbacks. This method does not
     * touch `selected` itself, so the count it requests reflects whatever the set already holds.
     */
    override fun onSelectionChanged(section: FilterSectionType, item: SelectableItemModel) {
        if (section == FilterSectionType.Sort) {
            throw IllegalArgumentException("use onSortChanged() instead")
        } else if (section == FilterSectionType.Rating) {
            throw IllegalArgumentException("use onRatingChanged() instead")
        }

        updateApplyButtonAmount()
    }

    /**
     * Replaces the single sort id; no count request is made.
     */
    override fun onSortChanged(option: SortOption) {
        selected[FilterSectionType.Sort]?.apply {
            clear(); add("${option.sortValue}")
        }
    }

    /**
     * Toggles a single rating: tapping the current rating clears it, and any other value replaces
     * it, e.g. {"4"} then 4 gives {}, and {"4"} then 3 gives {"3"}.
     */
    override fun onRatingChanged(rate: Int) {
        ratingChanged = true
        selected[FilterSectionType.Rating]?.let {
            if (it.contains("$rate")) {
                it.clear()
            } else {
                it.clear(); it.add("$rate")
            }
            updateApplyButtonAmount()
        }
    }

    /**
     * Flips between empty and {"true"} and refreshes the count.
     */
    override fun toggleIncludeDiscontinued() {
        if (selected[FilterSectionType.IncludeDiscontinued]?.isEmpty() == true) {
            selected[FilterSectionType.IncludeDiscontinued]?.add("true")
        } else {
            selected[FilterSectionType.IncludeDiscontinued]?.clear()
        }

        updateApplyButtonAmount()
    }

    /**
     * Same flip for hide-out-of-stock.
     */
    override fun toggleHideOutOfStock() {
        if (selected[FilterSectionType.IncludeHideOutOfStock].isNullOrEmpty()) {
            selected[FilterSectionType.IncludeHideOutOfStock]?.add("true")
        } else {
            selected[FilterSectionType.IncludeHideOutOfStock]?.clear()
        }

        updateApplyButtonAmount()
    }

    /**
     * Public entry point to the count refresh.
     */
    fun updateApplyButtonAmount() {
        requestFilters()
    }

    /**
     * Clearing first disposes any earlier request that is still pending, so only the latest
     * selection updates the apply button.
     */
    private fun requestFilters() {
        requestDisposable.clear()

        // The selection goes onto the clone, so the caller's model changes only on applyChanges.
        updateSortFilterViewModelWithSelection(selectedFiltersViewModel)

        val request = PLBeanConverter.Companion.convertSortFilterModel(selectedFiltersViewModel)

        // The network call runs on the io scheduler and the result is delivered on the main
        // thread; errors are ignored, so the button keeps its previous count.
        requestDisposable.add(
            productListService.getFiltersByCollections(
                filtersPath, filtersName, request
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    searchResultTotalAmount = response.totalProductCount ?: 0
                    view?.updateApplyButton(searchResultTotalAmount)
                }, { })
        )
    }

    /**
     * Fetches filters, then builds the sections on the io thread, because map comes after
     * subscribeOn and before observeOn. The extract calls fill `selected` as they run, and the
     * results come back on the main thread. Sections are ordered sort, lists, rating,
     * discontinued, then attribute groups, with null sections dropped.
     */
    private fun load() {
        val request = PLBeanConverter.Companion.convertSortFilterModel(sortFilterViewModel)

        disposable.add(
            productListService.getFiltersByCollections(
                filtersPath, filtersName, request
            )
            .subscribeOn(Schedulers.io())
            .map {
                // builds the dialog sections and fills the current selection
                listOfNotNull(
                    extractSortOptions(),
                    extractCategoryList(),
                    extractBrandList(),
                    extractDiscountList(),
                    extractSpecialList(),
                    extractPriceList(),
                    extractHealthTopics(),
                    extractWeights(),
                    extractRatings(),
                    extractDiscontinuedOption()
                ) + extractAttributes().orEmpty()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading(true) }
            .doFinally { view?.showLoading(false) }
            .subscribe({ sections ->
                searchResultTotalAmount = sortFilterViewModel?.totalCount ?: 0
                // The count comes from the model's totalCount, not from the response.
                view?.onItemsLoaded(sortFilterViewModel?.totalCount, sections, sortFilterViewModel?.headerTitleMap)
            }, { })
        )
    }

    /**
     * The view must be set before load, so the loading indicator in doOnSubscribe reaches it.
     */
    override fun subscribe(view: FilterDialogFragmentPresenterContract.View) {
        this.view = view
        load()
    }

    /**
     * CompositeDisposable.clear cancels work but keeps the containers usable, so the presenter can
     * be subscribed again.
     */
    override fun unsubscribe() {
        view = null
        disposable.clear()
        requestDisposable.clear()
    }
}
