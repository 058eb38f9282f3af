/*
 * Turns filter-screen actions into new filter states and builds the tree of filter groups the
 * screen shows. reduce picks a branch by action type: one stores the sort/filter model, one starts
 * a fresh state holding only the hide-discontinued flag, and the mapping branch writes the
 * response filters into the model, derives the map of selected values and hands both to
 * mapToGroups. mapToGroups makes one top-level group per response filter through the create
 * helpers, which fill children through the new* helpers and carry over expand, show-more and query
 * state from the previously expanded group. Any exception goes to handleException, and the failing
 * step returns null or stops early.
 */
package com.melvovan.mobile.product.filter.refactor.reducers

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.plp.model.filter.Filter
import com.melvovan.mobile.content.plp.model.filter.Option
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.filter.FilterSectionType
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.NotifyDataSetChangedTransaction
import com.melvovan.mobile.product.filter.refactor.State
import com.melvovan.mobile.product.filter.refactor.actionType
import com.melvovan.mobile.product.filter.refactor.bogoId
import com.melvovan.mobile.product.filter.refactor.bogoType
import com.melvovan.mobile.product.filter.refactor.expandedGroup
import com.melvovan.mobile.product.filter.refactor.filterModel
import com.melvovan.mobile.product.filter.refactor.groups
import com.melvovan.mobile.product.filter.refactor.plFilters
import com.melvovan.mobile.product.filter.refactor.sections
import com.melvovan.mobile.product.filter.refactor.transactions
import com.melvovan.mobile.product.filter.refactor.addElementSafely
import com.melvovan.mobile.product.filter.refactor.newSections
import com.melvovan.mobile.product.filter.refactor.refreshSubtitle
import com.melvovan.mobile.product.filter.refactor.models.Category
import com.melvovan.mobile.product.filter.refactor.models.CategoryFilterGroup
import com.melvovan.mobile.product.filter.refactor.models.Child
import com.melvovan.mobile.product.filter.refactor.models.FilterBy
import com.melvovan.mobile.product.filter.refactor.models.FilterModel
import com.melvovan.mobile.product.filter.refactor.models.Group
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.refactor.models.filterDictionary
import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import org.koin.core.context.GlobalContext

/**
 * Holds no fields, so each call depends only on the state and action passed in.
 */
class FiltersStreamReducer : Reducer {
    /**
     * Status is LOADING for the setup actions and for unknown action types, and SUCCESS once
     * sections are built or re-recorded; a thrown exception gives null instead of an error status.
     */
    override fun reduce(state: State, action: Action): ViewData<State, Throwable>? {
        return try {
            when (action.actionType) {
                // A payload that is not a FilterModel becomes null here, which also clears
                // bogoType and bogoId in the copied state.
                ActionType.ACTION_SET_SORT_FILTER_MODEL -> {
                    val filterModel = action.payload as? FilterModel
                    ViewData(
                        ViewData.Status.LOADING,
                        state.copy(
                            actionType = action.actionType,
                            filterModel = filterModel,
                            bogoType = filterModel?.bogoType,
                            bogoId = filterModel?.bogoId
                        )
                    )
                }

                // Builds a new State from only the action type and the flag, so the filter model,
                // groups and sections of the old state are not copied over; a non-Boolean payload
                // counts as false.
                ActionType.ACTION_CHECK_HIDE_DISCONTINUED_ENABLE -> {
                    val isHideDiscontinuedEnable = action.payload as? Boolean ?: false
                    ViewData(
                        ViewData.Status.LOADING,
                        State(action.actionType, isHideDiscontinuedEnable)
                    )
                }

                // The steps run in order: the response filters are first written into the model's
                // clone, then the selected map is read back from that same clone, then groups are
                // built from both.
                ActionType.ACTION_MAP_TO_SECTIONS -> {
                    val plFilters = action.payload as? PLFilters
                    // Mutates the clone held in the current state, so the state passed in is
                    // changed as well as the copy returned.
                    PLBeanConverter.convertFilters(state.filterModel.sortFilterModelClone, plFilters)
                    // mapToGroups returns null when it fails internally; the groups!! below then
                    // throws, the catch at the end runs and reduce returns null.
                    val groups = mapToGroups(
                        state,
                        plFilters,
                        PLBeanConverter.mapToSelectedMap(state.filterModel.sortFilterModelClone)
                            as Map<FilterSectionType?, Set<String>>?
                    )
                    // The single NotifyDataSetChangedTransaction replaces any pending
                    // transactions, so the list is redrawn whole rather than per item.
                    ViewData(
                        ViewData.Status.SUCCESS,
                        state.copy(
                            actionType = action.actionType,
                            plFilters = plFilters,
                            groups = groups,
                            sections = newSections(groups!!),
                            expandedGroup = groups.firstOrNull {
                                // The expanded group is matched by name against the freshly built
                                // groups; if no new group has that name the expanded group becomes
                                // null.
                                it.name == state.expandedGroup?.name
                            },
                            transactions = mutableListOf(NotifyDataSetChangedTransaction())
                        )
                    )
                }

                // Every field except actionType is copied back from the same state, so only the
                // recorded action type changes.
                ActionType.ACTION_RECORD_PREVIOUS_OPERATION_SECTION -> {
                    ViewData(
                        ViewData.Status.SUCCESS,
                        state.copy(
                            actionType = action.actionType,
                            plFilters = state.plFilters,
                            groups = state.groups,
                            sections = state.sections,
                            expandedGroup = state.expandedGroup,
                            transactions = state.transactions
                        )
                    )
                }

                else -> ViewData(ViewData.Status.LOADING, state)
            }
        } catch (e: Exception) {
            // Errors are reported and swallowed; callers must treat null as a failed reduction.
            handleException("reduce", e, "Product")
            null
        }
    }

    /**
     * Output order is fixed: Sort, Programs, HideDiscontinued and ShowOnlyAvailable (each only if
     * present), then the FilterBy header, then the other filters in response order, then a local
     * ShowExpressOnly group when none came back. Returns null if building throws.
     */
    private fun mapToGroups(
        state: State,
        plFilters: PLFilters?,
        selectedMap: Map<FilterSectionType?, Set<String>>?
    ): MutableList<GroupSection>? {
        return try {
            val groups: MutableList<GroupSection> = mutableListOf()

            // These four are held aside so they can be placed ahead of the FilterBy header
            // whatever their position in the response; if a key appears twice the later filter
            // wins.
            var hideDiscontinuedSection: Group? = null
            var showOnlyAvailable: Group? = null
            var sortGroup: Group? = null
            var programsGroup: Group? = null
            // The mapNotNull result keeps only the groups returned from the branches below; the
            // special keys return null so they are not listed twice.
            var group = plFilters?.filters?.mapNotNull { filter ->
                when (filter?.key) {
                    "ShowOnlyAvailable" -> {
                        showOnlyAvailable = createShowOnlyAvailableGroup(selectedMap, filter)
                        null
                    }

                    "HideOutOfStock" -> {
                        // HideOutOfStock filters are dropped and produce no group.
                        null
                    }

                    "HideDiscontinued" -> {
                        hideDiscontinuedSection = createHideDiscontinuedGroup(selectedMap, filter)
                        // Visibility follows the flag stored in state, so the switch is built even
                        // when it is hidden.
                        hideDiscontinuedSection?.setVisible(state.isHideDiscontinuedEnable())
                        null
                    }

                    "Sort" -> {
                        sortGroup = createOptionsGroup(state, selectedMap, filter)
                        null
                    }

                    "Programs" -> {
                        programsGroup = createOptionsGroup(state, selectedMap, filter)
                        null
                    }

                    "CategoryIds" -> {
                        // A category filter with no options is dropped. With the new category
                        // hierarchy and the config switch both on, a single option with a priority
                        // is enough to use the category tree; otherwise it falls back to a plain
                        // options group.
                        when {
                            filter?.options.isNullOrEmpty() -> null
                            state.filterModel.sortFilterModelClone.isNewCategoryFilterHierarchy && Configs.isShowCategoryFilter() -> {
                                when {
                                    filter?.options?.any { it?.priority != null } == true -> {
                                        createCategoryFilterGroup(state, selectedMap, filter)
                                    }

                                    else -> {
                                        createOptionsGroup(state, selectedMap, filter)
                                    }
                                }
                            }

                            else -> {
                                createOptionsGroup(state, selectedMap, filter)
                            }
                        }
                    }

                    else -> {
                        // Unknown keys become groups only when they carry options.
                        if (!filter?.options.isNullOrEmpty()) {
                            createOptionsGroup(state, selectedMap, filter)
                        } else {
                            null
                        }
                    }
                }
            }
            sortGroup?.let { groups.add(it) }
            programsGroup?.let { groups.add(it) }
            hideDiscontinuedSection?.let {
                groups.add(it)
            }
            showOnlyAvailable?.let {
                groups.add(it)
            }
            // FilterBy is always added, so the list is never empty when this method succeeds.
            groups.add(FilterBy())
            group?.let {
                groups.addAll(it)
            }
            // Only Group instances are checked, so a CategoryFilterGroup or FilterBy never counts;
            // a response filter with this key and options would be created in the else branch and
            // give count 1.
            val count = groups.count {
                (it as? Group)?.getKey() == "ShowExpressOnly"
            }
            // Without a "ShowExpressOnly" filter from the response, add a local one
            if (count == 0) {
                // The local group has one child with value "false"; it is selected when the Local
                // entry of the selected map holds at least one value, for example {"x"} gives
                // selected and an empty set gives not selected.
                val group = Group("ShowExpressOnly", isPaginationEnable = true)
                val child = Child(
                    group, "false"
                )
                child.setName("Local")
                child.setSelected(
                    selectedMap?.get(FilterSectionType.Local)?.isNotEmpty() == true)
                group.setChildren(listOf(child))
                groups.add(group)
            }
            groups
        } catch (e: Exception) {
            handleException("mapToGroups", e, "Product")
            null
        }
    }

    /**
     * Builds a switch group with no children; it is on when the IncludeHideDiscontinued entry of
     * the selected map is non-empty and off when that entry is missing or empty.
     */
    private fun createHideDiscontinuedGroup(
        selectedMap: Map<FilterSectionType?, Set<String>>?,
        filter: Filter?
    ): Group? {
        return try {
            val group = Group(filter?.key.orEmpty(), ViewType.SWITCH, false)
            group.setName(filter?.displayName.orEmpty())
            group.setFName(filter?.filterName.orEmpty())
            val selected = selectedMap?.get(FilterSectionType.IncludeHideDiscontinued)
            group.setSelected(!selected.isNullOrEmpty())
            group
        } catch (e: Exception) {
            handleException("createHideDiscontinuedGroup", e, "Product")
            null
        }
    }

    /**
     * Same shape as the hide-discontinued switch, but its on state comes from the
     * ShowOnlyAvailable entry of the selected map.
     */
    private fun createShowOnlyAvailableGroup(
        selectedMap: Map<FilterSectionType?, Set<String>>?,
        filter: Filter?
    ): Group? {
        return try {
            val group = Group(filter?.key.orEmpty(), ViewType.SWITCH, false)
            group.setName(filter?.displayName.orEmpty())
            group.setFName(filter?.filterName.orEmpty())
            val selected = selectedMap?.get(FilterSectionType.ShowOnlyAvailable)
            group.setSelected(!selected.isNullOrEmpty())
            group
        } catch (e: Exception) {
            handleException("createShowOnlyAvailableGroup", e, "Product")
            null
        }
    }

    /**
     * Returns null for a missing filter or one without options, so callers may get null even for
     * known keys.
     */
    private fun createOptionsGroup(
        state: State,
        selectedMap: Map<FilterSectionType?, Set<String>>?,
        filter: Filter?
    ): Group? {
        return try {
            if (filter == null || filter.options.isNullOrEmpty()) return null
            // Pagination is off only for Sort and Ratings; every other options group pages its
            // children.
            val group = Group(
                filter.key.orEmpty(),
                isPaginationEnable = filter.key != "Sort" && filter.key != "Ratings"
            )
            group.setName(filter.displayName.orEmpty())
            group.setFName(filter.filterName.orEmpty())
            // The selected values are found through filterDictionary keyed by the group id; an
            // unknown id or missing entry gives an empty set and nothing is preselected.
            val selected = selectedMap?.get(filterDictionary[group.id]) ?: emptySet()
            // Children are built first, then the earlier expand, show-more and query state is
            // applied, then the subtitle is refreshed from the finished group.
            newTwoLevelChildren(selected, group, state.expandedGroup, filter)
            updateExpandedGroup(group, state.expandedGroup)
            group.refreshSubtitle()
            group
        } catch (e: Exception) {
            handleException("createOptionsGroup", e, "Product")
            null
        }
    }

    /**
     * Builds one child per option, choosing the view type from the filter key; a plain key with
     * nested options gives a two-level header group instead of a leaf. The list is set on the
     * parent only after every option is processed.
     */
    private fun newTwoLevelChildren(
        selectedSet: Set<String>,
        parent: Group,
        expandedGroup: GroupSection?,
        filter: Filter?
    ) {
        try {
            val sections = mutableListOf<Section>()
            filter?.options?.forEach { option ->
                if (filter.key == "Sort") {
                    val child = Child(
                        parent,
                        option?.value.orEmpty(),
                        ViewType.SORT
                    )
                    child.setName(option?.displayName.orEmpty())
                    child.setFName(filter.filterName.orEmpty())
                    child.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    // Only "-9999" entries selected means no real choice: fall back to the default sort
                    val isChecked = if (selectedSet.any { it != "-9999" }) {
                        selectedSet.contains(child.id)
                    } else {
                        child.name == filter.defaultSelected?.displayName
                    }
                    child.setSelected(isChecked)
                    sections.add(child)
                } else if (filter.key == "Programs") {
                    val child = Child(
                        parent,
                        option?.value ?: "",
                        ViewType.PROGRAMS
                    )
                    child.setName(option?.displayName.orEmpty())
                    child.setFName(filter.filterName.orEmpty())
                    child.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    child.setSelected(selectedSet.contains(child.id))
                    sections.add(child)
                } else if (filter.key == "Ratings") {
                    val child = Child(parent, option?.value.orEmpty(), ViewType.RATING)
                    // The Android Context is pulled from the Koin root scope; this throws if none
                    // is registered, and the catch below then leaves the group without children.
                    val context: Context =
                        GlobalContext.get().scopeRegistry.rootScope.get(
                            Context::class,
                            null,
                            null
                        )
                    // A rating of exactly "5" keeps its bare name; every other rating gets the
                    // up-label string appended after a space.
                    child.setName(if (option?.displayName == "5") {
                        option.displayName.orEmpty()
                    } else {
                        option?.displayName.orEmpty() + " " + context.getString(R.string.ids_lbl_up)
                    })
                    child.setFName(filter.filterName.orEmpty())
                    child.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    child.setSelected(selectedSet.contains(child.id))
                    // Ratings pass index 0 instead of appending, unlike every other branch here.
                    sections.addElementSafely(0, child)
                } else if (filter.key == "DiscountValueRange") {
                    val child = Child(
                        parent,
                        option?.value.orEmpty(),
                        ViewType.DISCOUNT_RANGE
                    )
                    child.setName(option?.displayName.orEmpty())
                    child.setFName(filter.filterName.orEmpty())
                    child.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    child.setSelected(selectedSet.contains(child.id))
                    sections.add(child)
                } else if (option?.options.isNullOrEmpty()) {
                    val child = Child(parent, option?.value.orEmpty())
                    child.setName(option?.displayName.orEmpty())
                    child.setFName(filter.filterName.orEmpty())
                    child.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    child.setSelected(selectedSet.contains(child.id))
                    sections.add(child)
                } else {
                    // The header's third constructor argument differs from the leaf children, and
                    // its own children come from the option's nested options.
                    val twoLevel = Group(
                        option?.value ?: "",
                        ViewType.TWO_LEVEL_HEADER,
                        true
                    )
                    twoLevel.setName(option?.displayName.orEmpty())
                    twoLevel.setFName(filter.filterName.orEmpty())
                    twoLevel.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    twoLevel.setParentSection(parent)
                    newThreeLevelChildren(selectedSet, twoLevel, option?.options)
                    // Selecting the header id selects all of its third-level children, overriding
                    // their own membership checks.
                    if (selectedSet.contains(twoLevel.id)) {
                        twoLevel.children?.forEach {
                            it.setSelected(true)
                        }
                    }
                    // Restores show-more, expanded and query state from the matching header inside
                    // the previously expanded group, matched by id.
                    updateTwoLevelGroup(expandedGroup?.children, twoLevel)
                    sections.add(twoLevel)
                }
            }
            parent.setChildren(sections)
        } catch (e: Exception) {
            handleException("newTwoLevelChildren", e, "Product")
        }
    }

    /**
     * Builds checkbox leaves for the third level; each is selected only if its own id is in the
     * selected set, then the list replaces the parent's children.
     */
    private fun newThreeLevelChildren(
        selectedSet: Set<String>,
        parent: Group,
        options: List<Option?>?
    ) {
        try {
            val sections = mutableListOf<Section>()
            options?.forEach { option ->
                val child = Child(
                    parent,
                    option?.value ?: "",
                    ViewType.THREE_LEVEL_CHECK_BOK
                )
                child.setName(option?.displayName.orEmpty())
                child.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                child.setSelected(selectedSet.contains(child.id))
                sections.add(child)
            }
            parent.setChildren(sections)
        } catch (e: Exception) {
            handleException("newThreeLevelChildren", e, "Product")
        }
    }

    /**
     * Does nothing unless a previously expanded group exists and has the same name; then its
     * expanded and show-more flags and its query are copied onto the new group.
     */
    private fun updateExpandedGroup(
        group: GroupSection,
        expandedGroup: GroupSection?
    ) {
        try {
            if (expandedGroup == null || group.name != expandedGroup.name) return
            group.isGroupExpanded = expandedGroup.isGroupExpanded
            group.isGroupShowMore = expandedGroup.isGroupShowMore
            group.filter(expandedGroup.query)
        } catch (e: Exception) {
            handleException("updateExpandedGroup", e, "Product")
        }
    }

    /**
     * Scans every previous section; if several share the id, the last match's state is the one
     * left on the group.
     */
    private fun updateTwoLevelGroup(
        sections: List<Section>?,
        group: GroupSection,
    ) {
        try {
            sections?.forEach { section ->
                if (section is GroupSection && section.id == group.id) {
                    group.isGroupShowMore = section.isGroupShowMore
                    group.isGroupExpanded = section.isGroupExpanded
                    group.filter(section.query)
                }
            }
        } catch (e: Exception) {
            handleException("updateTwoLevelGroup", e, "Product")
        }
    }

    /**
     * Unlike createOptionsGroup, the expanded state is restored before the children are built,
     * because newCategory copies the group's expanded and show-more flags onto each category.
     */
    private fun createCategoryFilterGroup(
        state: State,
        selectedMap: Map<FilterSectionType?, Set<String>>?,
        filter: Filter?
    ): CategoryFilterGroup? {
        return try {
            if (filter == null || filter.options.isNullOrEmpty()) return null
            val group = CategoryFilterGroup(filter.key.orEmpty())
            group.setName(filter.displayName.orEmpty())
            group.setFName(filter.filterName.orEmpty())
            group.setVisible(true)
            updateExpandedGroup(group, state.expandedGroup)

            val sortFilterModel = state.filterModel.sortFilterModelClone
            // Breadcrumb values that are not integers are dropped, for example "3", "x", "17"
            // gives [3, 17]; no breadcrumbs gives an empty list.
            val breadCrumbs = filter.breadCrumbs?.mapNotNull {
                it.value?.toIntOrNull()
            } ?: mutableListOf()
            // Writes into the model clone held in state, so the parsed breadcrumbs outlive this
            // call.
            sortFilterModel.breadCrumbs = breadCrumbs

            // Selection is read the same way as in createOptionsGroup, through filterDictionary
            // keyed by the group id.
            val selected = selectedMap?.get(filterDictionary[group.id]) ?: emptySet()
            newCategory(selected, group, filter)
            group.refreshSubtitle()
            group
        } catch (e: Exception) {
            handleException("createCategoryFilterGroup", e, "Product")
            null
        }
    }

    /**
     * Builds the category tree under the group: an optional breadcrumb row first, then one
     * Category per option with its own subcategory children. Which of three branches runs depends
     * on whether the filter is filtered by category or has breadcrumbs, and then on whether the
     * option has nested options.
     */
    private fun newCategory(selectedSet: Set<String>, group: GroupSection, filter: Filter?) {
        try {
            val subcategories = mutableListOf<Section>()
            val breadCrumbs = filter?.breadCrumbs
            if (!breadCrumbs.isNullOrEmpty()) {
                // The breadcrumb row uses the fixed id "-1" and carries the raw breadcrumb list as
                // an extra for its view.
                val breadCrumb = Child(
                    group,
                    "-1",
                    ViewType.BREAD_CRUMB
                )
                breadCrumb.setVisible(true)
                breadCrumb.putExtra("breadCrumbs", breadCrumbs)
                subcategories.add(breadCrumb)
            }
            filter?.options?.forEachIndexed { index, option ->
                if (filter.isFilteredByCategory == true || !breadCrumbs.isNullOrEmpty()) {
                    // Only the first option can be the root, and only when filtering by category
                    // with no breadcrumbs; for example index 0, filtered, no breadcrumbs gives
                    // true.
                    val isRoot =
                        filter.isFilteredByCategory == true && (index == 0) && breadCrumbs.isNullOrEmpty()
                    val category = Category(
                        option?.value ?: "",
                        getCategoryViewType(
                            filter.isFilteredByCategory == true,
                            breadCrumbs,
                            index
                        ) ?: ViewType.CATEGORY
                    )
                    category.setName(option?.displayName.orEmpty())
                    category.setFName(filter.filterName.orEmpty())
                    category.isGroupExpanded = group.isGroupExpanded
                    category.isGroupShowMore = group.isGroupShowMore
                    category.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    category.setSelected(selectedSet.contains(category.id))
                    category.setVisible(true)
                    category.setParentSection(group)
                    // This second call decides the final state: a root category is never shown
                    // selected even if its id is in the set.
                    category.setSelected(!isRoot && selectedSet.contains(category.id))
                    newSubcategories(selectedSet, category, option?.options, true)
                    subcategories.add(category)
                } else if (option?.options.isNullOrEmpty()) {
                    val category = Category(option?.value ?: "", ViewType.CATEGORY)
                    category.setName(option?.displayName.orEmpty())
                    category.setFName(filter.filterName.orEmpty())
                    category.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    category.setSelected(selectedSet.contains(category.id))
                    category.setVisible(option?.priority == 1)
                    category.setParentSection(group)
                    subcategories.add(category)
                } else {
                    val category = Category(option?.value ?: "", ViewType.CATEGORY)
                    category.setName(option?.displayName.orEmpty())
                    category.setFName(filter.filterName.orEmpty())
                    category.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                    category.isGroupExpanded = group.isGroupExpanded
                    category.isGroupShowMore = group.isGroupShowMore
                    category.setVisible(
                        option?.priority == 1)
                    category.setParentSection(group)
                    category.setSelected(selectedSet.contains(category.id))
                    // Passing false means each subcategory is visible only when its own priority
                    // is 1.
                    newSubcategories(selectedSet, category, option?.options, false)
                    subcategories.add(category)
                }
            }
            group.setChildren(subcategories)
        } catch (e: Exception) {
            handleException("newCategory", e, "Product")
        }
    }

    /**
     * The breadcrumb case wins over the root case; for example index 0 with breadcrumbs [5] gives
     * CATEGORY_BACK, index 0 filtered without breadcrumbs gives CATEGORY_ROOT, and any later index
     * gives CATEGORY. A null result falls back to CATEGORY at the caller.
     */
    private fun getCategoryViewType(
        isFilteredByCategory: Boolean,
        breadCrumbs: List<Option?>?,
        index: Int,
    ): ViewType? {
        return try {
            when {
                index == 0 && !breadCrumbs.isNullOrEmpty() -> {
                    ViewType.CATEGORY_BACK
                }

                isFilteredByCategory && index == 0 -> {
                    ViewType.CATEGORY_ROOT
                }

                else -> {
                    ViewType.CATEGORY
                }
            }
        } catch (e: Exception) {
            handleException("getCategoryViewType", e, "Product")
            null
        }
    }

    /**
     * Builds sub-category leaves; each is selected by membership of its id and visible when
     * isAllVisible is true or its priority is 1, then the list replaces the parent's children.
     */
    private fun newSubcategories(
        selectedSet: Set<String>,
        parent: GroupSection,
        options: List<Option?>?,
        isAllVisible: Boolean = false
    ) {
        try {
            val subcategories = mutableListOf<Section>()

            options?.forEach { option ->
                val category = Child(
                    parent,
                    option?.value ?: "",
                    ViewType.SUB_CATEGORY
                )
                category.setName(option?.displayName.orEmpty())
                category.putExtra("EXTRAS_QUANTITY", option?.count?.toString().orEmpty())
                category.setSelected(selectedSet.contains(category.id))
                category.setVisible(isAllVisible || option?.priority == 1)
                subcategories.add(category)
            }
            parent.setChildren(subcategories)
        } catch (e: Exception) {
            handleException("newSubcategories", e, "Product")
        }
    }
}
