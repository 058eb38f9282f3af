/*
 * Builds one page of a drawer as a composable lambda that receives a ColumnScope, a page index and
 * a page-switch callback. Each call first uses the changed flags to decide whether it may skip. It
 * then starts a category scroll effect keyed on the current filter type and page, and caches four
 * callbacks in remembered slots. Those callbacks, the view state, the applied filters and the list
 * states all go to the drawer's EligibleAddonFilters. The remembered groups must open and close in
 * the same order on every call so their slots line up.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.BogoEligibleAddonViewModel
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal class BogoEligibleAddonDrawerContentLambda(
    private val viewState: BogoEligibleAddOnViewState,
    private val drawer: BogoEligibleAddonDrawer,
    private val categoryScrollState: LazyListState,
    private val brandListScrollState: LazyListState,
    private val appliedFilters: SnapshotStateList<Any>,
    private val viewModel: BogoEligibleAddonViewModel,
    private val coroutineScope: CoroutineScope,
    private val productListScrollState: LazyListState
) : Function5<ColumnScope, Int, (Int) -> Unit, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, page: Int, switchPage: (Int) -> Unit, composer: Composer, changed: Int) {
        try {
            var realChanged = changed
            // Argument flags use three bits per slot: scope sits under mask 6, page under 48 and
            // switchPage under 384. If the caller left a slot at 0, the composer is asked and
            // records 4, 32 or 256 for a changed value, or 2, 16 or 128 for an unchanged one. For
            // example, an unchanged page turns 0 into 16.
            if ((changed and 6) == 0) realChanged =
                realChanged or if (composer.changed(scope)) 4 else 2
            if ((changed and 48) == 0) realChanged =
                realChanged or if (composer.changed(page)) 32 else 16
            if ((changed and 384) == 0) realChanged =
                realChanged or if (composer.changedInstance(switchPage)) 256 else 128
            // Skipping needs the masked value to equal 1170, meaning bit 0 is clear and the
            // unchanged bits 2, 16 and 128 (plus 1024) are set, and the composer must allow
            // skipping. Any changed argument, such as page flagged 32, makes the body run. The
            // return happens before the trace starts, so no end event is owed.
            if ((realChanged and 1171) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) traceEventStart(
                314666698,
                realChanged,
                -1,
                "com.melvovan.mobile.prepay.carticl.bogo.view.BogoEligibleAddonDrawer.ContentView.<anonymous> (BogoEligibleAddonDrawer.kt:220)"
            )
            val type = viewState.currentFilterType
            val index = page
            composer.startReplaceGroup(-1385502319)
            val invalid = composer.changedInstance(viewState) or
                    composer.changed(drawer) or composer.changed(categoryScrollState) or
                    composer.changed(brandListScrollState)
            val state = viewState
            val filtersDrawer = drawer
            val categoryState = categoryScrollState
            val brandState = brandListScrollState
            // The effect object is rebuilt only when viewState, drawer or either list state
            // differs, or on first composition while the slot still holds Composer.Empty.
            // Otherwise the stored instance is reused.
            var scrollEffect = composer.rememberedValue()
            if (invalid || scrollEffect === Composer.Empty) {
                scrollEffect =
                    BogoEligibleAddonDrawerCategoryEffect(state, filtersDrawer, categoryState, brandState, null)
                composer.updateRememberedValue(scrollEffect)
            }
            val effectBlock = scrollEffect as suspend CoroutineScope.() -> Unit

            composer.endReplaceGroup()
            // The effect restarts only when the filter type or page changes, because those are its
            // keys; a new effectBlock instance alone does not restart it. Masking with 112 passes
            // page's flags into the slot of the second key, which is index.
            LaunchedEffect(type, index, effectBlock, composer, realChanged and 112)
            val targetDrawer = drawer
            val currentViewState = viewState
            val currentAppliedFilters = appliedFilters
            val categoryListState = categoryScrollState
            val brandListState = brandListScrollState
            composer.startReplaceGroup(-1385486245)
            // Cached until the view model instance changes. Exceptions from loadFilters are
            // reported and swallowed, so the caller gets Unit either way.
            val loadFiltersInvalid = composer.changedInstance(viewModel)
            val loadFiltersViewModel = viewModel
            var loadFilters = composer.rememberedValue()
            if (loadFiltersInvalid || loadFilters === Composer.Empty) {
                loadFilters = { selectedFilters: List<Any>, callback: (BogoRecFilters) -> Unit ->
                    try {
                        loadFiltersViewModel.loadFilters(selectedFilters, callback)
                        Unit
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$2\$lambda\$1",
                            e,
                            "Checkout"
                        )
                    }

                }
                composer.updateRememberedValue(loadFilters)
            }
            val loadFiltersAction = loadFilters as (List<Any>, (BogoRecFilters) -> Unit) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1385478199)
            // Follows the same rule as loadFilters: rebuilt only for a new view model, with
            // failures in setFilterType reported rather than thrown.
            val filterTypeInvalid = composer.changedInstance(viewModel)
            val filterTypeViewModel = viewModel
            var setFilterType = composer.rememberedValue()
            if (filterTypeInvalid || setFilterType === Composer.Empty) {
                setFilterType = { filterType: Int ->
                    try {
                        filterTypeViewModel.setFilterType(filterType)
                        Unit
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$4\$lambda\$3",
                            e,
                            "Checkout"
                        )
                    }

                }
                composer.updateRememberedValue(setFilterType)
            }
            val setFilterTypeAction = setFilterType as (Int) -> Unit

            composer.endReplaceGroup()
            composer.startReplaceGroup(-1385481684)
            // Decided from the flags rather than by asking the composer. The lambda is rebuilt
            // when switchPage was flagged changed (256 under 896) or page was flagged changed (32
            // under 112), so it never holds an old page. For example, moving from page 2 to page 3
            // rebuilds it to call switchPage(2).
            val switchInvalid = (realChanged and 896) == 256 || (realChanged and 112) == 32
            var switchBack = composer.rememberedValue()
            if (switchInvalid || switchBack === Composer.Empty) {
                switchBack = {
                    selectFilterType(
                        switchPage,
                        index
                    )
                }
                composer.updateRememberedValue(switchBack)
            }
            val switchBackAction = switchBack as () -> Unit

            composer.endReplaceGroup()
            composer.startReplaceGroup(-1385474967)
            // Rebuilt when the coroutine scope, the product list state or the view model changes.
            // The lambda hands the selected filters and the optional BogoRecFilters straight to
            // applyFilterSelection.
            val applyInvalid = composer.changedInstance(coroutineScope) or
                    composer.changed(productListScrollState) or composer.changedInstance(viewModel)
            val applyScope = coroutineScope
            val applyViewModel = viewModel
            val productListState = productListScrollState
            var applyFilters = composer.rememberedValue()
            if (applyInvalid || applyFilters === Composer.Empty) {
                applyFilters =
                    { selectedFilters: List<Any>, filters: BogoRecFilters? ->
                        applyFilterSelection(
                            applyScope,
                            applyViewModel,
                            productListState,
                            selectedFilters,
                            filters
                        )
                    }
                composer.updateRememberedValue(applyFilters)
            }
            val applyFiltersAction = applyFilters as (List<Any>, BogoRecFilters?) -> Unit

            composer.endReplaceGroup()
            // Scope's flags pass through under mask 14, and the constant 384 is added for the
            // third argument, the applied filters list.
            targetDrawer.EligibleAddonFilters(
                scope,
                currentViewState,
                currentAppliedFilters,
                categoryListState,
                brandListState,
                loadFiltersAction,
                setFilterTypeAction,
                switchBackAction,
                applyFiltersAction,
                composer,
                (realChanged and 14) or 384
            )
            // Closes the trace section only when tracing is on, matching the guarded start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } catch (e: Exception) {
            // Any exception while composing the page is reported under the Checkout tag and not
            // rethrown.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    // Switches to the page before the given one.
    private fun selectFilterType(function: Function1<Int, Unit>, page: Int) = try {
        // For example, page 2 invokes function(1). Exceptions from the callback are reported and
        // the call still returns Unit.
        function.invoke(page - 1)
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke\$lambda\$6\$lambda\$5", e, "Checkout")
    }

    /**
     * Starts a coroutine from BogoEligibleAddonDrawerLaunchBlock over the product list state, then
     * calls applyFilters. Launch does not wait, so applyFilters runs without waiting for that
     * coroutine to finish.
     */
    private fun applyFilterSelection(
        coroutineScope: CoroutineScope,
        filterViewModel: BogoEligibleAddonViewModel,
        scrollState: LazyListState,
        selectedFilters: List<Any>,
        filters: BogoRecFilters?
    ) = try {
        coroutineScope.launch(block = BogoEligibleAddonDrawerLaunchBlock(scrollState, null))
        filterViewModel.applyFilters(selectedFilters, filters)
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke\$lambda\$8\$lambda\$7", e, "Checkout")
    }
}
