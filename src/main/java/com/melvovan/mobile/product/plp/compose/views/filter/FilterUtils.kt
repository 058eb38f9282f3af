/*
 * Converts the product-list filter API model into filter groups and options, and moves the user's
 * selections between three forms: FilterSelection lists, the SortFilterModel, and the query map
 * sent with a search. convertFilters and convertOptions build the group tree. getAllNestedOptions
 * flattens that tree so the sync, toFilterItems and popular-item builders can match selections by
 * filter type and option id. Selections are also kept as a capped most-recent-first JSON list
 * through FilterPrefs. Nearly every function catches its own exceptions, reports them to
 * HandleExceptionUtils and returns null, false or an empty list. Callers therefore force-unwrap
 * with !! so that a failure inside propagates to their own catch.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.plp.model.filter.Option
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.plp.compose.model.PLPFilterType
import com.melvovan.mobile.product.plp.helper.SOAPrefs
import com.melvovan.mobile.product.plp.model.FilterOrderItem

import org.koin.core.context.GlobalContext

/**
 * Two fixed selections that filterDuplicatedITested treats as one kind of item, so at most one of
 * them is shown in a list.
 */
private val ITEST_OPTIONS : List<FilterSelection> = listOf(
    FilterSelection(FILTER_OPTION_ID_ITEST, FilterType.AttributeValueIds),
    FilterSelection("10", FilterType.Programs)
)

/**
 * Matches on option id alone, so options with the same id in different filter types count as the
 * same.
 */
fun List<FilterOption>.isSelected(selectedId: String): Boolean = try {
        if (isEmpty()) false else any { it.id == selectedId }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSelected", e, "Product")
        false
    }

/**
 * True only when one selection matches both the option id and the filter type.
 */
fun List<FilterSelection>.isSelected(selectedOptionId: String, selectedFilterType: FilterType): Boolean = try {
        if (isEmpty()) false else any { it.optionId == selectedOptionId && it.filterType == selectedFilterType }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSelected", e, "Product")
        false
    }

/**
 * Returns the ids in list order, duplicates included, and an empty list when nothing matches.
 */
fun List<FilterSelection>.getOptionsByFilterType(filterType: FilterType): List<String>? = try {
        filter { it.filterType == filterType }.map { it.optionId }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOptionsByFilterType", e, "Product")
        null
    }

/**
 * Builds the search-query map. Each filter type becomes its camelCase enum name as a key. Specials
 * values are joined into one comma-separated string, and every other type maps to a list of ids.
 * For example, Specials "a","b" gives "a,b" and BrandCodes "x","y" gives ["x","y"]. Fixed flags
 * are then added, the three toggle types are overwritten with booleans, and the bogo pair is added
 * only when both values are non-blank.
 */
fun List<FilterSelection>.createFilterQuery(
    categoryBreadcrumbs: List<String>? = emptyList(),
    bogoType: String? = null,
    bogoId: String? = null
): Map<String, Any>? = try {
        // camelCase conversion using FilterType enum names
        val selectedMap = groupBy { selection ->
            // Convert "CategoryIds" to "categoryIds" (camelCase)
            selection.filterType.name.replaceFirstChar { it.lowercase() }
        }
            .mapValues { (key,selections ) ->
                if (key.lowercase() == "Specials".lowercase()) {
                    selections.joinToString(",") { it.optionId }
                } else {
                    selections.map { it.optionId }
                }
            }
            .toMutableMap()

        // A null breadcrumb list leaves the key out entirely, while the default empty list still
        // writes an empty value.
        categoryBreadcrumbs?.let { selectedMap["categoryBreadcrumbs"] = it }

        selectedMap["ignoreAutoCorrection"] = false
        selectedMap["includeDiscontinued"] = false
        selectedMap["showITested"] = false
        selectedMap["showShippingSaver"] = false
        selectedMap["useCategoryHierarchy"] = true
        selectedMap["enableOnlyiHerb"] = true
        // The express flag depends on the country code from the account manager, unlike the
        // constant flags above.
        selectedMap["enableExpress"] = isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())

        // These calls run after the grouping, so they replace any list under the same key. A
        // ShowOnlyAvailable selection with id "false" is first grouped as ["false"] and then
        // becomes true; without such a selection it becomes false.
        addBooleanItem(this, selectedMap, FilterType.ShowOnlyAvailable)
        addBooleanItem(this, selectedMap, FilterType.ShowOnlyiHerb)
        addBooleanItem(this, selectedMap, FilterType.ShowExpressOnly)

        if (!bogoType.isNullOrBlank() && !bogoId.isNullOrBlank()) {
            selectedMap["bogoType"] = bogoType
            selectedMap["bogoId"] = bogoId
        }
        selectedMap
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createFilterQuery", e, "Product")
        null
    }

/**
 * Writes true under the type's camelCase key when a selection of that type exists with a non-null
 * optionId, and false otherwise.
 */
private fun addBooleanItem(
    selections: List<FilterSelection>,
    selectedMap: MutableMap<String, Any>,
    filterType: FilterType
) = try {
        val item = selections.firstOrNull { it.filterType == filterType }
        selectedMap[filterType.name.replaceFirstChar { it.lowercase() }] =
            (item != null && item.optionId != null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addBooleanItem", e, "Product")
    }

/**
 * Fills in an empty value for every listed filter type that has no selection, so the query always
 * carries these keys.
 */
fun MutableMap<String, Any>.addDefaultValues(selections: List<FilterSelection>): Map<String, Any>? = try {
        listOf(
            FilterType.AttributeValueIds,
            FilterType.BrandCodes,
            FilterType.DiscountValueRange,
            FilterType.HealthTopicIds,
            FilterType.PriceRanges,
            FilterType.Programs,
            FilterType.Ratings,
            FilterType.Weights,
            FilterType.Specials,
            FilterType.CategoryIds
        ).forEach { type ->
            if (selections.none { it.filterType == type }) {
                val key = type.name.replaceFirstChar { it.lowercase() }
                this[key] = emptyList<String>()
            }
        }

        // This loop runs after the one above, so an unselected Specials ends up as an empty string
        // rather than an empty list, which matches the joined-string form createFilterQuery uses.
        listOf(
            FilterType.Specials
        ).forEach { type ->
            if (selections.none { it.filterType == type }) {
                val key = type.name.replaceFirstChar { it.lowercase() }
                this[key] = ""
            }
        }

        this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addDefaultValues", e, "Product")
        null
    }

/**
 * Returns the ids of the CategoryIds group's breadcrumbs. It gives an empty list when that group
 * is missing or has no breadcrumbs, and null only on an exception.
 */
fun extractCategoryBreadcrumbs(filterGroups: List<FilterGroup>): List<String>? = try {
        filterGroups.find { it.filterType == FilterType.CategoryIds }?.let { group ->
            group.breadCrumbs?.map { it.id } ?: emptyList()
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("extractCategoryBreadcrumbs", e, "Product")
        null
    }

/**
 * Flattens the option tree depth-first, each parent before its children. For example, A with
 * children B (which holds D) and C gives A, B, D, C.
 */
fun getAllNestedOptions(options: List<FilterOption>): List<FilterOption>? = try {
        buildList {
            options.forEach { option ->
                add(option)
                // A failure in the recursion returns null, and !! turns it into an exception so
                // the whole result becomes null rather than a partial list.
                addAll(getAllNestedOptions(option.options)!!)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAllNestedOptions", e, "Product")
        null
    }

/**
 * Maps each current selection onto the options that exist in the new groups, keeping the
 * selections' order. toMap keeps the last entry when a type and id pair repeats.
 */
fun syncSelectionsWithGroups(
    currentSelections: List<FilterSelection>,
    filterGroups: List<FilterGroup>
): List<FilterSelection>? = try {
        val allItemsMap = filterGroups
            .flatMap { group ->
                getAllNestedOptions(group.options)!!.map { option ->
                    (group.filterType to option.id) to FilterSelection(option.id, group.filterType)
                }
            }
            .toMap()

        currentSelections.mapNotNull { selection ->
            var replacementItem = allItemsMap[selection.filterType to selection.optionId]
            // When the exact option is gone, a popular-type selection falls back to the first
            // option of the same type. Popular-type options all use the id "false" in
            // convertOptions, so this keeps those toggles across a group refresh. Any other
            // unmatched selection is dropped.
            if (replacementItem == null) {
                replacementItem =
                    allItemsMap.values.find { selection.filterType == it.filterType && getPopularFilterTypes().orEmpty().contains(
                        it.filterType
                    ) }
            }
            replacementItem
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("syncSelectionsWithGroups", e, "Product")
        null
    }

/**
 * Unlike syncSelectionsWithGroups, this keeps only exact matches, with no fallback. The result
 * follows the order of the groups and options, not the order of the selections.
 */
fun syncSelectionsByGroups(
    currentSelections: List<FilterSelection>,
    filterGroups: List<FilterGroup>
): List<FilterSelection>? = try {
        val allItemsMap = filterGroups
            .flatMap { group ->
                getAllNestedOptions(group.options)!!.map { option ->
                    (group.filterType to option.id) to FilterSelection(
                        option.id,
                        group.filterType
                    )
                }
            }
            .toMap()

        // A set of type and id pairs makes each membership test constant-time and collapses
        // duplicate selections.
        val currentItemsSet = currentSelections.map { it.filterType to it.optionId }.toSet()

        val result = mutableListOf<FilterSelection>()
        allItemsMap.values.forEach { item ->
            if (currentItemsSet.contains(item.filterType to item.optionId)) {
                result.add(item)
            }
        }
        result
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("syncSelectionsByGroups", e, "Product")
        null
    }


// Conversion functions
fun convertOptions(
    filterType: FilterType,
    choiceType: ChoiceType,
    apiOptions: List<Option>?,
    defaultOption: Option?
): List<FilterOption>? = try {
        // Null entries in the API list are skipped, and missing fields default to an empty string
        // or 0.
        apiOptions?.filterNotNull()?.map { option ->
            FilterOption(
                id = if (getPopularFilterTypes().orEmpty().contains(filterType)) "false" else option.value
                    ?: "",
                title = replacePopularFilterTitle(filterType) ?: option.displayName ?: "",
                count = option.count ?: 0,
                filterType = filterType,
                choiceType = choiceType,
                options = if (option.options.isNullOrEmpty()) emptyList() else convertOptions(
                    filterType,
                    choiceType,
                    option.options,
                    defaultOption
                )!!,
                groupKey = option.groupKey ?: "",
                priority = option.priority ?: 0,
            )
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertOptions", e, "Product")
        null
    }

/**
 * Resolves the Android Context from the global Koin container. It returns null for every type
 * except the three toggle types, and that null lets the caller fall back to the API name.
 */
fun replacePopularFilterTitle(filterType: FilterType): String? =
    try {
        val context: Context = GlobalContext.get().get()
        when (filterType) {
            FilterType.ShowExpressOnly -> context.getString(R.string.ids_lbl_express)
            FilterType.ShowOnlyAvailable -> context.getString(R.string.ids_lbl_in_stock)
            FilterType.ShowOnlyiHerb -> context.getString(R.string.ids_lbl_flag_only_at_melvovan)
            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("replacePopularFilterTitle", e, "Product")
        null
    }

fun convertFilters(apiFilters: PLFilters): List<FilterGroup>? = try {
        // Drops groups whose key matches no FilterType, which gives None, and groups with no
        // options. Breadcrumbs go through the same option conversion as the options.
        apiFilters.filters?.filterNotNull()?.mapNotNull { filter ->
            val filterType = getFilterType(filter.key ?: "")!!
            val choiceType = getChoiceType(filterType)!!
            if (filterType == FilterType.None || filter.options.isNullOrEmpty())
                null
            else
                FilterGroup(
                    id = filter.filterName ?: "",
                    title = filter.displayName ?: "",
                    filterType = filterType,
                    choiceType = choiceType,
                    options = convertOptions(
                        filterType,
                        choiceType,
                        filter.options,
                        filter.defaultSelected
                    )!!,
                    breadCrumbs = convertOptions(
                        filterType,
                        choiceType,
                        filter.breadCrumbs,
                        filter.defaultSelected
                    )!!
                )
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertFilters", e, "Product")
        null
    }

/**
 * Matches the key to an enum name ignoring case, so "brandcodes" gives BrandCodes. An unknown key
 * gives None rather than null.
 */
fun getFilterType(key: String): FilterType? = try {
        FilterType.entries.find { it.name.equalsIgnoreCase(key) } ?: FilterType.None
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFilterType", e, "Product")
        null
    }

/**
 * Only categories and discount ranges allow a single choice. Every other type, the toggles
 * included, is Multiple.
 */
private fun getChoiceType(filterType: FilterType): ChoiceType? = try {
        when (filterType) {
            FilterType.CategoryIds, FilterType.DiscountValueRange -> ChoiceType.Single
            else -> ChoiceType.Multiple
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getChoiceType", e, "Product")
        null
    }

/**
 * Pairs each selection with its option and owning group, searched across all nesting levels. The
 * result keeps the selections' order and leaves out any selection with no matching option. Each
 * lookup scans the whole map, so the cost grows with selections times options.
 */
fun List<FilterSelection>.toFilterItems(groups: List<FilterGroup>): List<FilterItem>? = try {
        groups.flatMap { group ->
            getAllNestedOptions(group.options)!!.map { option -> option to group }
        }.toMap().let { optionToGroupMap ->
            this.mapNotNull { selection ->
                optionToGroupMap.entries.find { (option, group) ->
                    option.id == selection.optionId && group.filterType == selection.filterType
                }?.let { (option, group) ->
                    FilterItem(option = option, group = group)
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toFilterItems", e, "Product")
        null
    }

/**
 * Exposes the fixed list, since the property itself is private.
 */
fun getITEST_OPTIONS(): List<FilterSelection>? = try {
        ITEST_OPTIONS
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getITEST_OPTIONS", e, "Product")
        null
    }

/**
 * Compares against the option's own filterType, not the group's.
 */
private fun isITestItem(item: FilterItem): Boolean = try {
        if (ITEST_OPTIONS.isEmpty()) false
        else {
            ITEST_OPTIONS.any {
                it.optionId == item.option.id && it.filterType == item.option.filterType
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isITestItem", e, "Product")
        false
    }

/**
 * Keeps the first ITEST_OPTIONS item and drops any later ones, leaving all other items untouched.
 * For example, [X, it1, Y, it2] gives [X, it1, Y]. The flag is captured by the lambda, so the
 * check depends on filter visiting items in order.
 */
fun List<FilterItem>.filterDuplicatedITested(): List<FilterItem>? = try {
        var duplicated = false
        filter {
            if (isITestItem(it)) {
                if (duplicated) {
                    false
                } else {
                    duplicated = true
                    true
                }
            } else {
                true
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("filterDuplicatedITested", e, "Product")
        null
    }

/**
 * Replaces the model's selection state with the given selections, one setter per filter type, with
 * empty display names. If one step throws, the steps before it stay applied.
 */
fun SortFilterModel.applySelections(selections: List<FilterSelection>) = try {
        clearAllSelectedFilters()
        selectedCategoryList = selections.getOptionsByFilterType(FilterType.CategoryIds)!!
            .map { SelectedSortFilterItem.Category(it, "") }
            .toSet()

        setSelectedProgramList(selections.getOptionsByFilterType(FilterType.Programs)!!
            .map { SelectedSortFilterItem.Program(it, "")  }
            .toSet()
        )

        selectedBrandList = selections.getOptionsByFilterType(FilterType.BrandCodes)!!
                .map { SelectedSortFilterItem.Brand(it, "") }
                .toSet()

        selectedPriceFilterList = selections.getOptionsByFilterType(FilterType.PriceRanges)!!
                .map { SelectedSortFilterItem.Price(it, "") }
                .toSet()

        selectedHealthTopicsList = selections.getOptionsByFilterType(FilterType.HealthTopicIds)!!
                .map { SelectedSortFilterItem.HealthTopics(it, "") }
                .toSet()
        selectedAttributeList =
            selections.getOptionsByFilterType(FilterType.AttributeValueIds)!!
                .map { SelectedSortFilterItem.Attribute(it, "") }

        selectedWeightList = selections.getOptionsByFilterType(FilterType.Weights)!!.map { SelectedSortFilterItem.Weight(it, "")  }.toSet()

        selectedSpecialtyFilterList = selections.getOptionsByFilterType(FilterType.Specials)!!
                .map { SelectedSortFilterItem.Specialty(it, "") }
                .toSet()

        // A non-numeric rating id becomes 0.
        selectedRating = selections.getOptionsByFilterType(FilterType.Ratings)!!
                .map { SelectedSortFilterItem.Rating(it.toIntOrNull() ?: 0) }
                .toSet()

        // Besides updating the model, this writes the in-stock toggle to SOAPrefs, so it persists
        // beyond this model in both the on and off cases.
        val soaPrefs = SOAPrefs(GlobalContext.get().get<SharedPreferences>())
        if (selections.getOptionsByFilterType(FilterType.ShowOnlyAvailable)!!.isNotEmpty()) {
            selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable("false", null)
            soaPrefs.soaSettings = true
        } else{
            soaPrefs.soaSettings = false
        }

        // The three toggles are set only when present. The two toggles other than in-stock pass a
        // null title, and only-at-MelvoVan gets its localized label.
        if (selections.getOptionsByFilterType(FilterType.ShowOnlyiHerb)!!.isNotEmpty()) {
            val title = GlobalContext.get().get<Application>()
                .getString(R.string.ids_lbl_flag_only_at_melvovan)
            selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan("false", title)
        }

        if (selections.getOptionsByFilterType(FilterType.ShowExpressOnly)!!.isNotEmpty()) {
            selectedLocal = SelectedSortFilterItem.Local("false", null)
        }

        selectedDiscountsList = selections.getOptionsByFilterType(FilterType.DiscountValueRange)!!
                .map { SelectedSortFilterItem.Discount(it, "") }
                .toSet()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applySelections", e, "Product")
    }

/**
 * The reverse of applySelections. Each selected item's subclass decides the filter type, and an
 * unlisted subclass gives None.
 */
fun SortFilterModel.toFilterSelectionList(): List<FilterSelection>? {
    return try {
        this.allSelectedFilters.orEmpty().map {
            val type = when (it) {
                is SelectedSortFilterItem.Program -> FilterType.Programs
                is SelectedSortFilterItem.Category -> FilterType.CategoryIds
                is SelectedSortFilterItem.Weight -> FilterType.Weights
                is SelectedSortFilterItem.Discount -> FilterType.DiscountValueRange
                is SelectedSortFilterItem.Specialty -> FilterType.Specials
                is SelectedSortFilterItem.Price -> FilterType.PriceRanges
                is SelectedSortFilterItem.Brand -> FilterType.BrandCodes
                is SelectedSortFilterItem.Attribute -> FilterType.AttributeValueIds
                is SelectedSortFilterItem.HealthTopics -> FilterType.HealthTopicIds
                is SelectedSortFilterItem.Rating -> FilterType.Ratings
                is SelectedSortFilterItem.ShowOnlyAvailable -> FilterType.ShowOnlyAvailable
                is SelectedSortFilterItem.OnlyAtMelvoVan -> FilterType.ShowOnlyiHerb
                is SelectedSortFilterItem.Local -> FilterType.ShowExpressOnly

                else -> FilterType.None
            }

            // Popular types always get the id "false", whatever the item's own id, to match the
            // option ids from convertOptions.
            if (getPopularFilterTypes().orEmpty().contains(type)){
                FilterSelection("false",type)
            } else {
                FilterSelection(it.id.orEmpty(),type)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toFilterSelectionList", e, "Product")
        null
    }
}

/**
 * A null id becomes an empty string.
 */
fun SelectedSortFilterItem.toFilterSelection(filterType: FilterType) : FilterSelection? =
    try {
        FilterSelection(id.orEmpty(),filterType)
    } catch (e : Exception) {
        HandleExceptionUtils.handleException("toFilterSelection", e, "Product")
        null
    }

/**
 * Both overloads convert and then merge through the list version, so they share its ordering and
 * limit.
 */
fun saveFilterSelections(item: SelectedSortFilterItem, filterType: FilterType) =
    try {
        saveFilterSelections(listOf(item.toFilterSelection(filterType)!!))
    } catch (e : Exception) {
        HandleExceptionUtils.handleException("saveFilterSelections", e, "Product")
    }

fun saveFilterSelections(items: List<SelectedSortFilterItem>, filterType: FilterType) =
    try {
        saveFilterSelections(items.map { it.toFilterSelection(filterType)!! })
    } catch (e : Exception) {
        HandleExceptionUtils.handleException("saveFilterSelections", e, "Product")
    }

/**
 * New selections go in front of the stored ones. distinctBy keeps the first occurrence of each
 * type and id pair, so a repeated selection moves to the front. The list is then capped at 20 and
 * stored as JSON. For example, stored [A,B] plus new [B,C] gives [B,C,A].
 */
fun saveFilterSelections(additionalSelections: List<FilterSelection>) = try {
        (additionalSelections + loadFilterSelections())
        .distinctBy { it.filterType to it.optionId }
        .take(20)
        .let {
            ProductKoinContext.get().get<FilterPrefs>().setSelections(GlobalJson.gson.toJson(it))
        }
    } catch (e : Exception) {
        HandleExceptionUtils.handleException("saveFilterSelections", e, "Product")
    }

/**
 * Catches any Throwable, so a missing, unreadable or null stored value yields an empty list. A
 * stored value that reads back as null is turned into an exception by !!, which then gives the
 * empty list.
 */
fun loadFilterSelections(): List<FilterSelection>  = try {
        ProductKoinContext.get().get<FilterPrefs>().let { prefs ->
            GlobalJson.gson.fromJson<List<FilterSelection>>(
                prefs.getSelections().toString(),
                object : TypeToken<List<FilterSelection>>() {}.type
            )!!
        }
    } catch (e: Throwable) {
        listOf()
    }

/**
 * The suggested group starts with no options, and callers must fill them in.
 */
fun createSuggestedFilter() : FilterGroup? {
    return try {
        FilterGroup(
            id = "suggested",
            title = GlobalContext.get().get<Context>().getString(R.string.ids_plp_suggested),
            filterType = FilterType.Suggested,
            choiceType = ChoiceType.Multiple,
            options = emptyList()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createSuggestedFilter", e, "Product")
        null
    }
}

/**
 * Takes the five most recent saved selections and resolves them against the current groups. Any
 * that no longer exist are dropped, so fewer than five items can come back.
 */
fun createPreviousFiltersItems(
    savedSelections: List<FilterSelection>,
    convertedFilters: List<FilterGroup>
) = try {
        savedSelections.take(5).toFilterItems(convertedFilters)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createPreviousFiltersItems", e, "Product")
        null
    }

/**
 * Builds popular items in the order of popularFilterOrder, looking up groups by the type derived
 * from each entry's key. A key giving None finds no group when the groups come from
 * convertFilters, because it drops None groups.
 */
fun createPopularFiltersItems(
    convertedFilters: List<FilterGroup>,
    popularFilterOrder: List<FilterOrderItem>
): List<FilterItem>? {
    return try {
        val filterTypeToGroupsMap = convertedFilters.groupBy { it.filterType }
        popularFilterOrder.flatMap { filter ->
            val filterType = getFilterTypeByFilterKey(filter)
            filterTypeToGroupsMap[filterType].orEmpty().flatMap { group ->
                when (group.filterType) {

                    // Value types contribute only the option whose id equals the entry's value,
                    // retitled with the entry's display name when one is given.
                    FilterType.CategoryIds,
                    FilterType.DiscountValueRange,
                    FilterType.PriceRanges,
                    FilterType.BrandCodes,
                    FilterType.Specials,
                    FilterType.Programs,
                    FilterType.Weights,
                    FilterType.AttributeValueIds,
                    FilterType.HealthTopicIds -> {
                        group.options.filter { it.id == filter.value }
                            .map { option -> FilterItem(
                                option = option.copy(
                                    title = filter.displayName ?: option.title
                                ),
                                group = group
                            ) }
                    }

                    // Toggle groups contribute all their options. Their ids are all "false", so
                    // matching on a value would not work here.
                    FilterType.ShowExpressOnly,
                    FilterType.ShowOnlyiHerb,
                    FilterType.ShowOnlyAvailable -> {
                        group.options.map { option -> FilterItem(
                            option = option.copy(
                                title = filter.displayName ?: option.title
                            ),
                            group = group
                        ) }
                    }

                    // Ratings contribute only the options with ids "4" and "5", and keep their own
                    // titles.
                    FilterType.Ratings -> {
                        group
                            .options
                            .filter { option -> option.id == "4" || option.id == "5" }
                            .map { option -> FilterItem(
                                option = option,
                                group = group
                            ) }
                    }

                    else -> emptyList()
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createPopularFiltersItems", e, "Product")
        null
    }
}

/**
 * Maps a configured filter key to its FilterType, and any other key to None.
 */
fun getFilterTypeByFilterKey(filter: FilterOrderItem) : FilterType? {
    return try {
        when (filter.key) {
            PLPFilterType.EXPRESS.key -> FilterType.ShowExpressOnly
            PLPFilterType.IN_STOCK.key -> FilterType.ShowOnlyAvailable
            PLPFilterType.ONLY_AT_MELVOVAN.key -> FilterType.ShowOnlyiHerb
            PLPFilterType.RATING.key -> FilterType.Ratings
            PLPFilterType.PRICE.key -> FilterType.PriceRanges
            PLPFilterType.BRANDS.key -> FilterType.BrandCodes
            PLPFilterType.SPECIALS.key -> FilterType.Specials
            PLPFilterType.PROGRAMS.key -> FilterType.Programs
            PLPFilterType.CATEGORIES.key -> FilterType.CategoryIds
            PLPFilterType.WEIGHTS.key -> FilterType.Weights
            PLPFilterType.ATTRIBUTE.key -> FilterType.AttributeValueIds
            PLPFilterType.HEALTH_TOPIC.key -> FilterType.HealthTopicIds
            PLPFilterType.DISCOUNT.key -> FilterType.DiscountValueRange
            else -> FilterType.None
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFilterTypeByFilterKey", e, "Product")
        null
    }
}

/**
 * Only brand options with a positive priority count as popular. A missing priority is converted to
 * 0, so those options are left out.
 */
fun createPopularBrandsItems(convertedFilters: List<FilterGroup>) : List<FilterItem>? {
    return try {
        val brandGroup = convertedFilters.find { it.filterType == FilterType.BrandCodes }
        if (brandGroup != null) {
            brandGroup
                .options
                .filter { it.priority > 0 }
                .map { option -> FilterItem(
                    option = option,
                    group = brandGroup
                ) }
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createPopularBrandsItems", e, "Product")
        null
    }
}

/**
 * Removes every group whose type is one of the given types, keeping the order of the others.
 */
fun List<FilterGroup>.exclude(vararg typesToExclude: FilterType) = try {
    filterNot { group -> typesToExclude.contains(group.filterType) }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("exclude", e, "Product")
    null
}
