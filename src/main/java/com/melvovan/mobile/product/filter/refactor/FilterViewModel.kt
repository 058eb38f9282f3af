/*
 * Holds the filter screen's State in filterData and turns each Action into a new State. Fetch-type
 * actions build a request from the cloned sort-filter model and fetch filters on the io scheduler.
 * The response then passes through FiltersStreamReducer twice, once to map it to sections and once
 * to record the triggering section, before being posted. Other actions go straight through one of
 * the two reducers on the calling thread. There is no separate state field: state is read back
 * from filterData, so each dispatch starts from whatever was last posted or set.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.plp.model.filter.Option
import com.melvovan.mobile.product.filter.refactor.models.CategoryFilterGroup
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.refactor.models.SelectedSection
import com.melvovan.mobile.product.filter.refactor.reducers.FiltersStreamReducer
import com.melvovan.mobile.product.filter.refactor.reducers.Reducer
import com.melvovan.mobile.product.filter.refactor.reducers.UserInteractionReducer
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.helper.SOAPrefs
import com.melvovan.mobile.product.plp.helper.applyChangesOfSelectedCategory
import com.melvovan.mobile.product.plp.model.FiltersSortOrder
import com.melvovan.mobile.product.plp.model.IProductListService
import com.melvovan.mobile.product.track.trackFilterClick
import com.melvovan.mobile.product.track.trackingApplySelectedFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import java.util.Locale

/**
 * Fetched filters are reduced to [State] by [FiltersStreamReducer]; other user interaction
 * actions are reduced by [UserInteractionReducer].
 */
class FilterViewModel(private val productListService: IProductListService) : LifecycleViewModel() {

    /**
     * Sole store of the current State; the state getter reads it back, so whatever is set here
     * becomes the input of the next dispatch.
     */
    private val filterData = MutableLiveData<ViewData<State, Throwable>>()
    /**
     * Starts with a default FiltersSortOrder so observers get a value before the fetch returns.
     */
    private val filtersSortOrderData: MutableLiveData<FiltersSortOrder?> =
        MutableLiveData(FiltersSortOrder())

    private val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCleared() {
        // clear disposes pending fetches so no callback posts to filterData after the view model
        // is gone.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Created on first use; FiltersStreamReducer is also called on the io thread inside
     * fetchFilters.
     */
    private val mFiltersStreamReducer: Reducer by lazy { FiltersStreamReducer() }
    private val mUserInteractionReducer: Reducer by lazy { UserInteractionReducer() }

    companion object {
        val SORT_FILTER_KEY = "Sort"
        val LOCAL_KEY = "ShowExpressOnly"
    }

    /**
     * Resolves its dependency from the Koin global container at construction, so Koin must be
     * started before this view model is created.
     */
    private val soaPrefs: SOAPrefs = SOAPrefs(GlobalContext.get().get())

    fun getFilterData(): MutableLiveData<ViewData<State, Throwable>> {
        return filterData
    }

    fun getFiltersSortOrderData(): MutableLiveData<FiltersSortOrder?> {
        return filtersSortOrderData
    }

    /** Handles an [Action] by fetching, applying changes or reducing it to a new [State]. */
    fun dispatch(action: Action) {
        when (action.actionType) {
            ActionType.ACTION_FETCH -> {
                fetchFilters()
            }
            ActionType.ACTION_FETCH_FILTER_SORT_ORDER -> {
                fetchFiltersSortOrder()
            }
            ActionType.ACTION_FILTER_POPUP_FETCH -> {
                fetchFilters(isFromLegacyPopup = true)
            }
            ActionType.ACTION_REFRESH -> {
                // Copies the groups' current selections into the clone before fetching, so the
                // request reflects what is ticked but not yet applied.
                PLBeanConverter.applyChangesOfSelectedStatus(
                    state.filterModel.sortFilterModelClone, PLBeanConverter.mapToSelectedMap(
                        state.groups
                    )
                )
                fetchFilters(previousOperationSection = action.payload as? Section)
            }
            ActionType.ACTION_CATEGORY_SELECTED -> {
                // A payload that is not a Section drops the action.
                val section = action.payload as? Section ?: return
                section.isSelected = true
                section.topLeveSection.isGroupShowMore = true

                // Section id "1475" clears the selected category by passing null; any other id
                // becomes the SelectedSection.
                state.filterModel.sortFilterModelClone.applyChangesOfSelectedCategory(
                    if (section.id == "1475") null else SelectedSection(
                        section.id,
                        section.name,
                        section.fName
                    )
                )
                fetchFilters(previousOperationSection = section.topLeveSection)
            }
            ActionType.ACTION_BACK_TO_PREVIOUS_CATEGORY -> {
                val section = action.payload as? CategoryFilterGroup
                // Returns when the payload is not a CategoryFilterGroup or has no visible child.
                val previousCrumb =
                    (section?.visibleChildren?.getOrNull(0)) ?: return
                val breadCrumbs = previousCrumb.extras?.get("breadCrumbs")
                        as? List<Option>
                // the crumb before the last one is the previous category
                val currentOption = breadCrumbs?.getOrNull(breadCrumbs.lastIndex - 1)
                    ?: return
                // With crumbs [A, B, C] index 1 (B) is chosen; a single crumb gives index -1, so
                // getOrNull yields null and the action stops. A missing value or name becomes an
                // empty string.
                state.filterModel.sortFilterModelClone.applyChangesOfSelectedCategory(
                    if (currentOption.value == "1475") null
                    else SelectedSection(currentOption.value ?: "", currentOption.displayName ?: "", "")
                )
                fetchFilters(previousOperationSection = previousCrumb.topLeveSection)

            }
            ActionType.ACTION_CHECK_HIDE_DISCONTINUED_ENABLE,
            ActionType.ACTION_SET_SORT_FILTER_MODEL -> {
                // Reduced synchronously and assigned with value, so this path must run on the main
                // thread; the same holds for the else branch.
                filterData.value = mFiltersStreamReducer.reduce(state, action)
            }
            ActionType.ACTION_APPLY_CHANGE -> {
                // Reads the state once so every step below works on the same object.
                val state = state
                saveSOAToLocal(state)
                val selectedMap = PLBeanConverter.mapToSelectedMap(state.groups)!!
                // Unlike refresh, this writes into sortFilterModel rather than the clone used for
                // fetching.
                PLBeanConverter.applyChangesOfSelectedStatus(
                    state.filterModel.sortFilterModel,
                    selectedMap
                )
                state.filterModel.applyChange()
                trackingApplySelectedFilters(selectedMap)
                // Flattens the selected ids across groups, e.g. {Color:[red, blue], Size:[M]}
                // gives [red, blue, M] in map iteration order.
                val ids = arrayListOf<String>().apply {
                    selectedMap.entries.forEach { addAll(it.value.map { it.id }) }
                }
                trackFilterClick(ids)
            }
            else -> {
                filterData.value = mUserInteractionReducer.reduce(state, action)
            }
        }
    }

    private fun saveSOAToLocal(state: State) {
        // Matches fName without regard to case; only the first match is stored, and with no match
        // the saved preference is left unchanged.
        val listOfSO = state.sections.filter { section ->
            section.fName.lowercase(Locale.ROOT) == "ShowOnlyAvailable".lowercase(
                Locale.ROOT
            )
        }
        if (listOfSO.isNotEmpty()) {
            soaPrefs.soaSettings = listOfSO[0].isSelected
        }
    }

    private fun fetchFiltersSortOrder() {
        disposable.add(productListService.getFiltersSortOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Results arrive on the main thread, so value can be set directly; a failure keeps
                // the last posted order.
                filtersSortOrderData.value = it.data
            }, {
                // A failed request leaves the last posted sort order in place.
            }))
    }
    /**
     * Fetches the filters for the current filter model.
     * @param previousOperationSection section of the previous operation, recorded into the state
     * @param isFromLegacyPopup whether the request comes from the legacy filter popup
     */
    private fun fetchFilters(
        previousOperationSection: Section? = null,
        isFromLegacyPopup: Boolean = false
    ) {
        // The request is built from the state at dispatch time, but the reducers in the chain
        // below call the state getter again when the response arrives.
        val filterModel = state.filterModel
        // Paired with trackEnd in the success callback only.
        OptimizeEventManager.getInstance()
            .trackStart(OptimizeEventManager.TrackPage.FilterSortLoadData, System.currentTimeMillis())
        val form = PLBeanConverter.convertSortFilterModel(
            filterModel.sortFilterModelClone,
            isFromLegacyPopup,
            state.bogoType,
            state.bogoId
        )!!.let {
            // Falls back to the model's default categories when the form has none, e.g.
            // categoryIds null with defaults ["x"] sends ["x"].
            if (it.categoryIds.isNullOrEmpty() && !filterModel.defaultCategoryIds.isNullOrEmpty()) {
                it.copy(categoryIds = filterModel.defaultCategoryIds)
            } else it
        }
        // The request and both map steps run on io; only the subscribe callbacks run on the main
        // thread.
        disposable.add(productListService.getFiltersByCollections(filterModel.filtersPath, filterModel.filtersName, form)
            .subscribeOn(Schedulers.io())
            .map { filters ->
                mFiltersStreamReducer.reduce(state, Action(ActionType.ACTION_MAP_TO_SECTIONS, filters))
            }.map { state ->
                mFiltersStreamReducer.reduce(
                    state.data ?: this@FilterViewModel.state,
                    Action(ActionType.ACTION_RECORD_PREVIOUS_OPERATION_SECTION, previousOperationSection)
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Posts LOADING with the current state so the screen keeps its content while the
                // request runs.
                filterData.postValue(ViewData(ViewData.Status.LOADING, state))
            }.subscribe({
                OptimizeEventManager.getInstance()
                    .trackEnd(OptimizeEventManager.TrackPage.FilterSortLoadData, System.currentTimeMillis())
                filterData.postValue(it)
            }, {
                // An error carries the unchanged state together with the throwable.
                filterData.postValue(ViewData(ViewData.Status.ERROR, state, it))
            }))

    }

    /**
     * Before anything is posted this returns a fresh State on every read, so changes made to it
     * are not kept.
     */
    val state: State
        get() = filterData.value?.data ?: State()
}
