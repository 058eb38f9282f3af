/*
 * Drives a product filter screen as an intent-to-state view model. Intents arrive at
 * processIntent, which edits the filter selections held in the view state and then rebuilds a
 * request body from them to fetch filter groups from the catalog API. Each fetch cancels the
 * previous one through filterJob, so only the latest request writes its results, and it reads
 * stored selections through loadFilterSelections to build the previous-filters row. Selection
 * edits toggle options per group, treating single-choice groups as exclusive and ITEST options as
 * a block. A top-level launchRequest helper runs a suspend block on the IO dispatcher and reports
 * its result, failure and completion to callbacks.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.plp.model.FilterOrderItem
import kotlinx.coroutines.Job
import org.koin.core.component.get
import timber.log.Timber
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class FilterViewModel : BaseViewModel<
        FilterViewState, FilterIntent, FilterEffect>(), ProductComponent {

    // Holds the running fetch so getFilters can cancel it before starting a new one. It is null
    // until the first fetch.
    private var filterJob: Job? = null
    // Resolved through Koin's get() when the view model is constructed.
    private val apiService: ApiService = get()
    // Ordering passed to createPopularFiltersItems. Each InitFilters replaces it, and a null value
    // is read as an empty list.
    private var popularFiltersSortOrder: List<FilterOrderItem>? = listOf()

    // The screen starts with no filters loaded. The suggested group is selected if
    // createSuggestedFilter yields one, otherwise an empty FilterGroup.
    @HandleException
    override fun getInitialViewState(): FilterViewState {
        return FilterViewState(
            selectedGroup = createSuggestedFilter() ?: FilterGroup(),
        )
    }

    override fun processIntent(intent: FilterIntent) {
        when (intent) {
            is FilterIntent.InitFilters -> {
                // Stored before init because the fetch that init starts reads this field inside
                // its launched block when it builds the popular filters row.
                this.popularFiltersSortOrder = intent.popularFiltersSortOrder
                init(
                    intent.filtersPath,
                    intent.filtersName,
                    intent.bogoType,
                    intent.bogoId,
                    intent.defaultSelections
                )
            }
            is FilterIntent.SelectFilter -> updateFilterSelection(intent.selectedGroup)
            is FilterIntent.SelectOption -> {
                updateOptionSelection(intent.selectedOption, intent.selectedGroup)
                // Dispatched after the selection change so that refresh builds its request body
                // from the updated selections, keeping counts and groups in step with them.
                dispatchIntent(FilterIntent.Refresh)
            }
            is FilterIntent.Reset -> reset()
            is FilterIntent.Apply -> saveFilterSelections(viewStateFlow.value.filterSelections)
            FilterIntent.Refresh -> refresh()
            // None is deliberately ignored.
            FilterIntent.None -> Unit
        }
    }

    @HandleException
    private fun init(
        path: String,
        name: String,
        bogoType: String?,
        bogoId: String?,
        defaultSelections: List<FilterSelection>,
    ) {
        // State is written first so that later refreshes can rebuild the query from the stored
        // path, name and bogo values.
        updateState {
            copy(
                filtersPath = path,
                filtersName = name,
                bogoType = bogoType,
                bogoId = bogoId,
                filterSelections = defaultSelections,
            )
        }

        // Either step can yield null. A null query becomes an empty mutable map before defaults
        // are added, and a null result sends an empty body.
        val filterRequestBody = (defaultSelections.createFilterQuery(
                bogoType = bogoType,
                bogoId = bogoId,
            )?.toMutableMap() ?: mutableMapOf()).addDefaultValues(defaultSelections) ?: emptyMap()

        // isInit true makes the fetch reconcile the default selections with syncSelectionsByGroups
        // instead of syncSelectionsWithGroups.
        getFilters(
            path,
            name,
            true,
            filterRequestBody,
        )
    }

    @HandleException
    private fun reset() {
        // Reset only clears local state and starts no fetch, so loaded groups and the total count
        // stay as they were until the next refresh.
        updateState {
            copy(
                filterSelections = listOf(),
                categoryBreadcrumbs = listOf(),
                selectedGroup = createSuggestedFilter() ?: FilterGroup(),
            )
        }
    }

    private fun refresh() {
        // Unlike init, this also passes the current category breadcrumbs, so the query includes
        // them.
        val filterRequestBody = (viewStateFlow.value.filterSelections.createFilterQuery(
                categoryBreadcrumbs = viewStateFlow.value.categoryBreadcrumbs,
                bogoType = viewStateFlow.value.bogoType,
                bogoId = viewStateFlow.value.bogoId,
            )?.toMutableMap() ?: mutableMapOf()).addDefaultValues(viewStateFlow.value.filterSelections) ?: emptyMap()

        getFilters(
            viewStateFlow.value.filtersPath,
            viewStateFlow.value.filtersName,
            false,
            filterRequestBody,
        )
    }

    // Sets loading, calls the API and writes the total count before the null check, so a null
    // response shows zero before it fails. It then rebuilds the selection and row state and
    // returns the groups with the suggested filter first. Loading is reset on completion whether
    // the fetch succeeded or failed.
    private fun getFilters(filtersPath: String, filtersName: String, isInit: Boolean, request: Map<String, Any>) {
        // Cancelling first means a slower earlier response cannot overwrite the state of a newer
        // request.
        filterJob?.cancel()
        filterJob = launchRequest(
            scope = viewModelScope,
            execute = {
                updateState { copy(loadingState = LoadingState.Loading) }
                val filtersResult =
                    apiService.catalogV3Api.getFiltersBy(filtersPath, filtersName, request = request)

                updateState { copy(totalCount = filtersResult?.totalProductCount ?: 0) }
                if (filtersResult == null) throw Exception("API Filters is null")
                val filters = convertFilters(filtersResult) ?: emptyList()
                val apiSelectionsSynced = syncSelectionsWithGroups(
                    loadFilterSelections(),
                    filters,
                ) ?: emptyList()
                val groupsSelectionsSynced = (if (isInit)
                    syncSelectionsByGroups(viewStateFlow.value.filterSelections, filters)
                else
                    syncSelectionsWithGroups(viewStateFlow.value.filterSelections, filters)) ?: emptyList()
                updateState {
                    // Each row is rebuilt from the same response. A null from any builder becomes
                    // an empty list, so these state lists are never null.
                    copy(
                        filterSelections = groupsSelectionsSynced,
                        categoryBreadcrumbs = extractCategoryBreadcrumbs(filters) ?: emptyList(),
                        previousFiltersItems = createPreviousFiltersItems(apiSelectionsSynced, filters) ?: emptyList(),
                        popularFiltersItems = createPopularFiltersItems(filters, popularFiltersSortOrder ?: emptyList()) ?: emptyList(),
                        popularBrandsItems = createPopularBrandsItems(filters) ?: emptyList(),
                    )
                }
                listOfNotNull(createSuggestedFilter()) + filters
            },
            onSuccess = { result ->
                if (result != null) {
                    // Runs only for a non-null result.
                    updateState {
                        copy(
                            filterGroups = result,
                        )
                    }
                }
            },
            onError = {
                Timber.d(FilterException(it))
            },
            onCompletion = {
                updateState { copy(loadingState = LoadingState.None) }
            },
        )
    }

    @HandleException
    private fun updateFilterSelection(selectedGroup: FilterGroup) {
        // This only changes which group is shown and starts no fetch.
        updateState {
            copy(
                selectedGroup = selectedGroup,
            )
        }
    }

    private fun updateOptionSelection(selectedOption: FilterOption, selectedGroup: FilterGroup) {
        // Example: with current [(Brand,a)], tapping multi-choice option a in Brand removes it,
        // while tapping b gives [(Brand,b),(Brand,a)].
        val current = viewStateFlow.value.filterSelections

        if (current.isNotEmpty()) {
            // Non-matching entries continue the scan. The first entry with the same group type and
            // option id toggles off and returns.
            current.forEach {
                if (!(it.filterType == selectedGroup.filterType &&
                            it.optionId == selectedOption.id)) return@forEach

                if (selectedOption.choiceType == ChoiceType.Single) {
                    invertSingleSelection(current, selectedOption, selectedGroup)
                } else {
                    invertMultipleSelection(current, selectedOption, selectedGroup)
                }
                // Leaves the whole function so the add branch below is skipped.
                return
            }
        }

        // Example: with current [(Sort,y)], tapping single-choice option x finds no match and
        // reaches this branch, giving [(Sort,x)].
        if (selectedOption.choiceType == ChoiceType.Single) {
            addSingleSelection(current, selectedOption, selectedGroup)
        } else {
            addMultipleSelection(current, selectedOption, selectedGroup)
        }
    }

    @HandleException
    private fun invertSingleSelection(
        current: List<FilterSelection>,
        selectedOption: FilterOption,
        selectedGroup: FilterGroup,
    ) {
        updateState {
            // Removes every selection of the group, not just the tapped option, which leaves the
            // single-choice group empty.
            copy(
                filterSelections = current.filterNot { selection -> selection.filterType == selectedGroup.filterType },
            )
        }
    }

    @HandleException
    private fun invertMultipleSelection(
        current: List<FilterSelection>,
        selectedOption: FilterOption,
        selectedGroup: FilterGroup,
    ) {
        // Here the selection keeps the option's own filterType, whereas addMultipleSelection
        // copies the group's type before checking ITEST membership.
        val selection = selectedOption.toSelection()
        // ITEST options are deselected together as one group
        val filterSelections = if (selection in getITEST_OPTIONS().orEmpty()) {
            // Drops every selection equal to any ITEST option in one step.
            current.filterNot { it in getITEST_OPTIONS().orEmpty() }
        } else {
            // Otherwise only the exact group-and-option pair is removed.
            current.filterNot { it.filterType == selectedGroup.filterType && it.optionId == selectedOption.id }
        }

        updateState {
            copy(
                filterSelections = filterSelections,
            )
        }
    }

    @HandleException
    private fun addSingleSelection(
        current: List<FilterSelection>,
        selectedOption: FilterOption,
        selectedGroup: FilterGroup,
    ) {
        // The new choice goes first and any earlier choice in the same group is dropped. For
        // example, [(Sort,y),(Brand,a)] plus Sort x gives [(Sort,x),(Brand,a)].
        val filterSelections = listOf(
            FilterSelection(
                optionId = selectedOption.id,
                filterType = selectedGroup.filterType,
            )
        ) + current.filterNot { it.filterType == selectedGroup.filterType }

        updateState {
            copy(
                filterSelections = filterSelections,
            )
        }
    }

    @HandleException
    private fun addMultipleSelection(
        current: List<FilterSelection>,
        selectedOption: FilterOption,
        selectedGroup: FilterGroup,
    ) {
        // A null from toSelection aborts the change and leaves the state untouched.
        val selection = selectedOption.toSelection()?.copy(filterType = selectedGroup.filterType) ?: return
        // ITEST options are selected together as one group
        val filterSelections = if (selection in getITEST_OPTIONS().orEmpty()) {
            // Prepends the whole ITEST set ahead of the existing selections.
            getITEST_OPTIONS().orEmpty() + current
        } else {
            listOf(selection) + current
        }

        updateState {
            copy(
                filterSelections = filterSelections,
            )
        }
    }
}

/**
 * Fixed set of filter types returned by getPopularFilterTypes.
 */
private val popularFilterTypes = listOf(
    FilterType.ShowOnlyAvailable,
    FilterType.ShowOnlyiHerb,
    FilterType.ShowExpressOnly
)

/**
 * Builds a selection from the option's own id and type. Any exception is reported under the
 * "Product" tag and yields null.
 */
fun FilterOption.toSelection(): FilterSelection? = try {
    FilterSelection(id, filterType)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toSelection", e, "Product")
    null
}

/**
 * Returns the fixed list, and null only if reading it throws.
 */
fun getPopularFilterTypes(): List<FilterType>? = try {
    popularFilterTypes
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getPopularFilterTypes", e, "Product")
    null
}

// Runs onRequest on the IO dispatcher and hands its result or failure to the callbacks.
public fun <T> launchRequest(
    scope: CoroutineScope,
    onRequest: suspend CoroutineScope.() -> T,
    onResponse: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: (() -> Unit)?
): Job {
    // Callers cancel the returned job. Cancelling it also stops the flow.
    return scope.launch {
        // flowOn moves only onRequest to IO. onResponse and onError run on the scope's dispatcher.
        flow { emit(onRequest()) }
            .flowOn(Dispatchers.IO)
            .onCompletion { onCompletion?.invoke() }
            .catch {
                // onCompletion sits upstream of catch, so it runs on success, failure and
                // cancellation. On failure it runs before onError, and on success it runs after
                // onResponse.
                onError(it)
            }.collect {
                // Receives the single value that onRequest emitted.
                onResponse(it)
            }
    }
}
