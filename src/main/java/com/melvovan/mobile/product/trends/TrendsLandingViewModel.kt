/*
 * Drives a trends product-listing screen: view intents reach processIntent, which either fetches
 * trends for one given category or re-fetches with the stored location, duration, category and tab
 * selections. Each response with data is filtered into four option lists and their flagged
 * selections, then mapped into view state with the products and the index of each selection.
 * Selection handlers replace one stored option by index, push its index into state, refetch and
 * log an analytics event. Errors raise a full-screen message only while no locations have loaded,
 * and always clear the list loading flag.
 */
package com.melvovan.mobile.product.trends

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.network.launchRequest
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.trends.model.Element
import com.melvovan.mobile.product.trends.model.TrendsData
import com.melvovan.mobile.product.trends.model.TrendsException
import com.melvovan.mobile.product.trends.model.TrendsOption
import org.koin.core.context.GlobalContext
import timber.log.Timber

class TrendsLandingViewModel : BaseViewModel<TrendsViewState, TrendsAction, TrendsEffect>() {

    companion object {
        private const val EVENT_NAME_TRENDING = "trending_plp"
        private const val EVENT_SELECT_LOCATION = "select_location"
        private const val EVENT_SELECT_DURATION = "select_duration"
        private const val EVENT_SELECT_CATEGORY = "select_category"
        private const val EVENT_SELECT_TAB = "select_tab"
    }

    /**
     * Resolved once from the product Koin root scope when the view model is built, with no
     * qualifier or parameters.
     */
    private val apiService =
        ProductKoinContext.get().scopeRegistry.rootScope.get<PALApi>(PALApi::class, null, null)

    /**
     * Hold options after validOptions filtering, so their positions are the indices the view sends
     * in and reads back. A list becomes null when the response omits that group.
     */
    private var trendsLocations: List<TrendsOption>? = emptyList()
    private var trendsDurations: List<TrendsOption>? = emptyList()
    private var trendsCategories: List<TrendsOption>? = emptyList()
    private var trendsTabs: List<TrendsOption>? = emptyList()

    /**
     * Empty options until the first response. After each response, each one becomes the entry
     * flagged as selected, or null if no entry is flagged.
     */
    private var selectedLocation: TrendsOption? = TrendsOption()
    private var selectedDuration: TrendsOption? = TrendsOption()
    private var selectedCategory: TrendsOption? = TrendsOption()
    private var selectedTab: TrendsOption? = TrendsOption()

    /**
     * Both flags start true so header and list show loading until the first response arrives.
     */
    override fun getInitialViewState() = TrendsViewState(
        isHeaderLoading = true,
        isListLoading = true,
    )

    override fun processIntent(intent: TrendsAction) {
        when (intent) {
            is TrendsAction.GetTrends -> {
                val category = intent.category
                // A non-empty category fetches with only that category and ignores the stored
                // selections. A null or empty category falls back to the stored selections.
                if (category.isNullOrEmpty()) {
                    getTrendsBySelected()
                } else {
                    getTrendsByCategory(category)
                }
            }

            is TrendsAction.SwitchLocation -> switchLocation(intent.value)

            is TrendsAction.SwitchDuration -> switchDuration(intent.value)

            is TrendsAction.SelectCategory -> selectCategory(intent.value)

            is TrendsAction.SelectTab -> selectTab(intent.value)

            is TrendsAction.MessageShown -> shownMessage()

            // ViewAll, GoToPdp and AddToCart are handled by the fragment and never reach here.
            else -> Unit
        }
    }

    private fun getTrendsByCategory(defaultCategory: String) {
        getTrends(category = defaultCategory)
    }

    private fun getTrendsBySelected() {
        getTrends(
            selectedLocation?.value,
            selectedDuration?.value,
            selectedCategory?.value,
            selectedTab?.value
        )
    }

    private fun getTrends(
        location: String? = null,
        duration: String? = null,
        category: String? = null,
        tab: String? = null
    ) {
        // Loading is set before every request, including later refreshes; the error handler below
        // clears it as well.
        updateState { copy(isListLoading = true) }

        // launchRequest receives the scope, the request, a success handler that gets a nullable
        // response, and an error handler.
        launchRequest(viewModelScope, {
            apiService.getTrends(location, duration, category, tab)
        }, { response: PalResponse<TrendsData>? ->
            response?.data?.let {
                // saveOptions must run before updateView, because the index fields in the new
                // state read the lists and selections it stores.
                saveOptions(it)
                updateView(it)
            }

            // These checks only log. Data is applied above whenever it is present, and a null
            // response is logged with code 0.
            if (response == null)
                AnalyticsUtil.getInstance()
                    .logNewRelicException(PalResponse.PalException(0, "Trends Response is Null"))
            else if (!response.isSuccessful())
                AnalyticsUtil.getInstance().logNewRelicException(response.toException())
        }, { error ->
            // Only show a full-screen error when nothing has been loaded yet
            if (trendsLocations.isNullOrEmpty()) {
                // The network check only chooses between the NoInternet and ServerError messages.
                // The Application comes from the global Koin root scope.
                if (!NetworkUtil.isNetworkAvailable(GlobalContext.get().scopeRegistry.rootScope.get<Application>(
                        Application::class,
                        null,
                        null
                    )))
                    updateState { copy(message = "NoInternet") }
                else
                    updateState { copy(message = "ServerError") }
            }

            updateState { copy(isListLoading = false) }

            Timber.d(error)

            AnalyticsUtil.getInstance().logNewRelicException(TrendsException(error))
        })
    }

    private fun saveOptions(result: TrendsData) {
        // Entries without a value or displayName are dropped. For example, options a, b (no
        // displayName) and c become a and c, so c sits at index 1.
        trendsLocations = result.location?.validOptions()
        trendsDurations = result.duration?.validOptions()
        trendsCategories = result.categories?.validOptions()
        trendsTabs = result.tabs?.validOptions()
        // Each selection is the first entry whose selected is true. It is null when none is
        // flagged or the group is missing.
        selectedLocation = trendsLocations?.let { findSelected(it) }
        selectedDuration = trendsDurations?.let { findSelected(it) }
        selectedCategory = trendsCategories?.let { findSelected(it) }
        selectedTab = trendsTabs?.let { findSelected(it) }
    }

    private fun updateView(result: TrendsData) {
        // Element lists and index fields both come from filtered lists, so index 1 in the view
        // refers to the same option as index 1 in the stored list.
        updateState {
            copy(
                isHeaderLoading = false,
                isListLoading = false,
                locations = result.location?.toElements(),
                durations = result.duration?.toElements(),
                categories = result.categories?.toElements(),
                tabs = result.tabs?.toElements(),
                productList = result.products,
                viewAll = Element(
                    result.viewMoreDeeplink.orEmpty(),
                    result.viewMoreLabel.orEmpty()
                ),
                selectedLocation = indexOfSelected(trendsLocations, this@TrendsLandingViewModel.selectedLocation),
                selectedDuration = indexOfSelected(trendsDurations, this@TrendsLandingViewModel.selectedDuration),
                selectedCategory = indexOfSelected(trendsCategories, this@TrendsLandingViewModel.selectedCategory),
                selectedTab = indexOfSelected(trendsTabs, this@TrendsLandingViewModel.selectedTab)
            )
        }
    }

    private fun List<TrendsOption>.toElements(): List<Element> {
        // Filtered as the stored lists used by the index fields and switch handlers are, so the
        // positions match.
        return validOptions().map { Element(it.value.orEmpty(), it.displayName.orEmpty()) }
    }

    /**
     * Keeps an option only when both its value and displayName are non-null and non-empty.
     */
    private fun List<TrendsOption>.validOptions(): List<TrendsOption> =
        filter { !it.value.isNullOrEmpty() && !it.displayName.isNullOrEmpty() }

    private fun findSelected(list: List<TrendsOption>): TrendsOption? {
        return list.find { it.selected == true }
    }

    /**
     * indexOf compares by equality. It gives -1 when the option is null or absent, and 0 only when
     * the list itself is null.
     */
    private fun indexOfSelected(list: List<TrendsOption>?, option: TrendsOption?): Int {
        return list?.indexOf(option) ?: 0
    }

    private fun switchLocation(selected: Int) {
        Timber.v("TreadsAction: switchLocation - $selected")
        // getOrNull turns an out-of-range index into a null selection. For example, with 3
        // locations and index 5, state gets -1 and the refetch sends null for location.
        selectedLocation = trendsLocations?.getOrNull(selected)
        updateState { copy(selectedLocation = trendsLocations?.indexOf(this@TrendsLandingViewModel.selectedLocation) ?: 0) }
        // The refetch sends all four stored selections, so changing one keeps the other three.
        getTrendsBySelected()
        // Logged after the request is launched, with the new value, which may be null.
        trackSelection(EVENT_SELECT_LOCATION, selectedLocation?.value)
    }

    private fun switchDuration(selected: Int) {
        Timber.v("TreadsAction: switchDuration - $selected")
        selectedDuration = trendsDurations?.getOrNull(selected)
        updateState { copy(selectedDuration = trendsDurations?.indexOf(this@TrendsLandingViewModel.selectedDuration) ?: 0) }
        getTrendsBySelected()
        trackSelection(EVENT_SELECT_DURATION, selectedDuration?.value)
    }

    private fun selectCategory(selected: Int) {
        Timber.v("TreadsAction: selectCategory - $selected")
        selectedCategory = trendsCategories?.getOrNull(selected)
        updateState { copy(selectedCategory = trendsCategories?.indexOf(this@TrendsLandingViewModel.selectedCategory) ?: 0) }
        getTrendsBySelected()
        trackSelection(EVENT_SELECT_CATEGORY, selectedCategory?.value)
    }

    private fun selectTab(selected: Int) {
        Timber.v("TreadsAction: selectTab - $selected")
        selectedTab = trendsTabs?.getOrNull(selected)
        updateState { copy(selectedTab = trendsTabs?.indexOf(this@TrendsLandingViewModel.selectedTab) ?: 0) }
        getTrendsBySelected()
        trackSelection(EVENT_SELECT_TAB, selectedTab?.value)
    }


    /**
     * Clearing the message after the view reports it stops the same error from being shown again
     * on the next state emission.
     */
    private fun shownMessage() {
        updateState { copy(message = null) }
    }


    /**
     * Value of the stored tab. It is null when the last response flagged no tab.
     */
    fun getSelectedTab(): String? = selectedTab?.value

    /**
     * Each event carries the fixed trending name and one bundle entry, keyed by the kind of
     * selection.
     */
    private fun trackSelection(key: String, value: String?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName(EVENT_NAME_TRENDING)
                .withBundle(Bundle().also {
                    it.putString(key, value)
                }).build())
    }

}
