/*
 * Loads the explore landing sections and the category data through `PALApi`, which is fetched from
 * Koin's root scope, and exposes the results as Compose state and a `StateFlow` of `DataState`.
 * Each loader first checks the network and then runs its request on `Dispatchers.IO` inside
 * `runCatching`. The landing response is turned into `Section` objects by reflection, using the
 * class found in `SectionMap` for each item type. Both error setters leave an existing `Success`
 * in place, so content that has already loaded stays visible when a later refresh fails.
 */
package com.melvovan.mobile.product.explore.compose

import android.app.Application
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.compose.model.ExploreCategories
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.NetUnavailableException
import com.melvovan.mobile.product.explore.compose.sections.Section
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.externalapi.PALApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

class ExploreViewModel : ViewModel(), ProductComponent {

    private val _currentTabState: MutableState<Int> = mutableIntStateOf(0)
    /**
     * Returns the live state holder itself, so callers read and write the same object this
     * ViewModel updates; the catch branch makes the return type nullable.
     */
    fun getCurrentTabState() = try { _currentTabState } catch (e: Exception) { HandleExceptionUtils.handleException("getCurrentTabState", e, "Product"); null }
    private val _sections = mutableStateListOf<Section>()
    fun getSections() = try { _sections } catch (e: Exception) { HandleExceptionUtils.handleException("getSections", e, "Product"); null }
    private val _exploreLandingState: MutableState<DataState<SnapshotStateList<Section>>> = mutableStateOf(DataState.Loading)
    fun getExploreLandingState() = try { _exploreLandingState } catch (e: Exception) { HandleExceptionUtils.handleException("getExploreLandingState", e, "Product"); null }
    /**
     * Starts at -1, and nothing in this class changes it.
     */
    private val _actionRow: MutableIntState = mutableIntStateOf(-1)
    fun getActionRow() = try { _actionRow } catch (e: Exception) { HandleExceptionUtils.handleException("getActionRow", e, "Product"); null }

    /**
     * One list instance is reused on every load: `Success` wraps this same list, so each `clear`
     * and `addAll` changes the list that the published state already holds.
     */
    private val sectionStateList = mutableStateListOf<Section>()
    private val _categoriesState = MutableStateFlow<DataState<ExploreCategories>>(DataState.Loading)
    val categoriesState get() = _categoriesState

    fun getExploreMetadata() {
        val context = GlobalContext.get().scopeRegistry.rootScope.get<Application>()
        if (!NetworkUtil.isNetworkAvailable(context)) {
            setExploreLandingError(NetUnavailableException())
            return
        }
        // Only an `Error` is reset to `Loading`; a `Success` stays shown while the refresh runs.
        if (_exploreLandingState.value is DataState.Error)
            _exploreLandingState.value = DataState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // `data` may be null; the null-safe calls below then add no sections, and the load
                // ends in the "empty" error.
                getKoin().scopeRegistry.rootScope.get<PALApi>().getExploreMetadata().data
            }.onSuccess { res ->
                val newSections = mutableListOf<Section>()
                // Each section type is built through its (id, component) constructor
                res?.items?.forEachIndexed { i, component ->
                    SectionMap[component.type]
                        ?.getDeclaredConstructor(
                            String::class.java,
                            ExploreComponent::class.java
                        )?.newInstance(
                            i.toString(), component
                        )?.let {
                            // Items whose type has no entry in `SectionMap` are skipped, but ids
                            // still come from the original index, so items [A, unknown, B] become
                            // sections "0" and "2".
                            newSections.add(it)
                        }
                }
                // An empty result counts as an error, yet it only shows when no earlier `Success`
                // exists.
                if (newSections.isNotEmpty()) {
                    sectionStateList.clear()
                    sectionStateList.addAll(newSections)
                    _exploreLandingState.value = DataState.Success(sectionStateList)
                } else
                    setExploreLandingError(Throwable("empty"))
            }.onFailure {
                setExploreLandingError(it)
            }
        }
    }

    fun getCategoriesData() {
        val context = GlobalContext.get().scopeRegistry.rootScope.get<Application>()
        if (!NetworkUtil.isNetworkAvailable(context)) {
            setExploreCategoriesError(NetUnavailableException())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // A null `data` makes `!!` throw inside `runCatching`, so it reaches `onFailure`
                // instead of emitting `Success`.
                getKoin().scopeRegistry.rootScope.get<PALApi>().getCategoriesData().data!!
            }.onSuccess {
                _categoriesState.emit(DataState.Success(it))
            }.onFailure {
                setExploreCategoriesError(it)
            }
        }
    }

    private fun setExploreLandingError(throwable: Throwable) {
        try {
            // Because of this check, failures after a successful load are dropped silently, and
            // the previous sections stay on screen.
            if (_exploreLandingState.value !is DataState.Success)
                _exploreLandingState.value = DataState.Error(-1, throwable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setExploreLandingError", e, "Product")
        }
    }

    private fun setExploreCategoriesError(throwable: Throwable) {
        // Same rule as the landing state, so a loaded category result is never replaced by an
        // error.
        if (_categoriesState.value !is DataState.Success)
            _categoriesState.value = DataState.Error(-1, throwable)
    }
}
