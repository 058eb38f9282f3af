/*
 * Loads the user's health goals, keeps an editable list of selected goal ids, and sends that list
 * back only when it differs from what was loaded. getHealthGoals must run first, because it fills
 * both the selection and the baseline set that isDataChanged compares against. toggleSelection
 * then edits the selection, and updateHealthGoals submits it. Fetch and save progress are tracked
 * in separate fields of the view state.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.network.api.PALCheckoutApi

import org.koin.core.component.get

class HealthGoalViewModel : BaseViewModel<HealthGoalViewState, HealthGoalIntent>(), MyAccountComponent {

    private val _selectedIds = mutableStateListOf<Int>()
    val selectedIds: List<Int> = _selectedIds
    /**
     * Baseline set from the last fetch; comparing as sets means the order in which goals are
     * picked never counts as a change.
     */
    private var initialIds: Set<Int> = emptySet()

    override fun getInitialViewState() = HealthGoalViewState()

    override fun processIntent(intent: HealthGoalIntent) {
        // No intents are handled by this screen
    }

    fun getHealthGoals() {
        // The response's items are flattened across all categories, and only those marked selected
        // with a non-null id are kept. A null response still ends in the success state with an
        // empty selection.
        launchRequest(
            scope = viewModelScope,
            onRequest = { get<PALCheckoutApi>().getHealthGoals() },
            onResponse = { response ->
                val ids = response?.data?.categories?.flatMap { it.items.orEmpty() }
                    ?.filter { it.selected == true }
                    ?.mapNotNull { it.id } ?: emptyList()
                
                _selectedIds.clear()
                _selectedIds.addAll(ids)
                initialIds = ids.toSet()

                updateState {
                    it.copy(
                        fetchDataState = DataState.LoadedSuccessState,
                        healGoalData = response
                    )
                }
            },
            onError = {
                updateState { it.copy(fetchDataState = DataState.LoadedFailureState) }
            }
        )
    }

    fun isDataChanged(): Boolean {
        return _selectedIds.toSet() != initialIds
    }

    /**
     * Removing always succeeds, but adding works only below max. For example, with max 3 and [1,
     * 2, 3] selected, adding 4 is ignored.
     */
    fun toggleSelection(id: Int, max: Int) {
        runCatching {
            if (_selectedIds.contains(id)) {
                _selectedIds.remove(id)
            } else {
                if (_selectedIds.size < max) _selectedIds.add(id)
            }
        }
    }

    /**
     * When nothing changed, the request is skipped and onNoChange runs.
     */
    fun updateHealthGoals(onNoChange: () -> Unit) {
        if (!isDataChanged()) {
            onNoChange()
            return
        }

        launchRequest(
            scope = viewModelScope,
            onRequest = {
                updateState { it.copy(putDataState = DataState.Loading) }
                get<PALCheckoutApi>().updateHealthGoals(HealthGoalsRequest(_selectedIds.toList()))
            },
            onResponse = {
                updateState { it.copy(putDataState = DataState.LoadedSuccessState) }
            },
            onError = {
                updateState { it.copy(putDataState = DataState.LoadedFailureState) }
            }
        )
    }

    fun resetState() {
        // initialIds stays as loaded, so isDataChanged reports a change until the next fetch if
        // the loaded set was non-empty.
        _selectedIds.clear()
        updateState { HealthGoalViewState() }
    }
}
