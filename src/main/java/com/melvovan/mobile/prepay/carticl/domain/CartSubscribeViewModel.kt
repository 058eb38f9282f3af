/*
 * Holds the state of a cart drawer for choosing a subscription frequency and exposes it as a
 * read-only StateFlow. initWithData is the entry point: it sets the base flags from the params,
 * then builds the list either from frequencies passed in or from an Rx API request. Both paths run
 * the list through processFrequencies, which may add an "unsubscribe" entry and picks the
 * selection. Most state updates then pass through withDerivedFlags to recompute showBack,
 * titleType and shouldDirectlySubscribe. Pending requests live in a CompositeDisposable that is
 * cleared when the ViewModel is cleared.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class CartSubscribeViewModel : ViewModel() {

    /**
     * The pid and existing id of the last API fetch, compared by handleApiFetch to skip repeat
     * requests; they are not set when local frequencies are used.
     */
    private var initializedPid: String? = null
    private var initializedExistingId: String? = null
    private val _uiState = MutableStateFlow(CartSubscribeUiState())
    val uiState: StateFlow<CartSubscribeUiState> = _uiState.asStateFlow()

    /**
     * Holds the frequency request subscriptions so onCleared can drop them and their callbacks no
     * longer update the state.
     */
    private val disposables = CompositeDisposable()

    fun initWithData(params: CartSubscribeDrawerParams) {
        try {
            // The base flags are set before the list is known, so the drawer can show education or
            // a list while the data is still loading.
            updateBaseUiState(
                isAutoShip = params.isAutoshipNewCustomer,
                existingId = params.existingFrequencyId,
                education = params.educationMessages
            )

            // A null frequency list is treated as empty, which sends the call to the API path.
            val localFrequencies = params.frequencies ?: emptyList()
            if (localFrequencies.isNotEmpty()) {
                handleLocalFrequencies(
                    rawList = localFrequencies,
                    existingFrequencyId = params.existingFrequencyId,
                    defaultFrequencyId = params.defaultFrequencyId,
                    isAutoShip = params.isAutoshipNewCustomer
                )
            } else {
                handleApiFetch(
                    pid = params.pid,
                    existingFrequencyId = params.existingFrequencyId,
                    defaultFrequencyId = params.defaultFrequencyId,
                    isAutoShip = params.isAutoshipNewCustomer
                )
            }
        } catch (e: Exception) {
            // Exceptions from either path are reported, not rethrown, and the state keeps any
            // update made before the failure.
            HandleExceptionUtils.handleException("initWithData", e, "Checkout")
        }
    }

    private fun updateBaseUiState(
        isAutoShip: Boolean,
        existingId: String?,
        education: List<NewCustomerEducationMessage>?
    ) {
        _uiState.update { current ->
            current.copy(
                isAutoshipNewCustomer = isAutoShip,
                educationMessages = education ?: emptyList(),
                showFrequencyList = !isAutoShip || existingId.isNotNullOrBlank(),
                existingFrequencyId = existingId
            ).withDerivedFlags()!!
        }
    }

    private fun handleLocalFrequencies(
        rawList: List<Frequency>,
        existingFrequencyId: String?,
        defaultFrequencyId: String?,
        isAutoShip: Boolean
    ) {
        val (processedList, selected) = processFrequencies(
            rawList = rawList,
            existingFrequencyId = existingFrequencyId,
            defaultFrequencyId = defaultFrequencyId,
            isAutoShip = isAutoShip
        )!!
        // indexOf returns -1 when the selection is null or absent, which is coerced to 0, so the
        // index never goes negative.
        val index = processedList.indexOf(selected).coerceAtLeast(0)

        _uiState.update {
            it.copy(
                dataState = DataState.Success("Success"),
                frequencies = processedList,
                selectedFrequency = selected,
                selectedFrequencyIndex = index
            ).withDerivedFlags()!!
        }
    }

    private fun handleApiFetch(
        pid: String?,
        existingFrequencyId: String?,
        defaultFrequencyId: String?,
        isAutoShip: Boolean
    ) {
        // Repeat calls for the same pid and existing id are skipped unless the last fetch ended in
        // Error, so reopening the drawer after a failure retries but a loaded list is not fetched again.
        if (initializedPid == pid && initializedExistingId == existingFrequencyId &&
            _uiState.value.dataState !is DataState.Error
        ) {
            return
        }
        // The pid and existing id are recorded before the request completes, so a second call while
        // loading is also skipped.
        initializedPid = pid
        initializedExistingId = existingFrequencyId

        _uiState.update { it.copy(dataState = DataState.Loading) }
        fetchSubscribeFrequency(pid, existingFrequencyId, defaultFrequencyId, isAutoShip)
    }

    private fun fetchSubscribeFrequency(
        pid: String?,
        existingFrequencyId: String?,
        defaultFrequencyId: String?,
        isAutoShip: Boolean
    ) {
        // A null pid or country code is sent as an empty string.
        val disposable = CartComponents.domainManager.cartApiV2
            .getSubscribeFrequency(pid.orEmpty(), SharedShippingRegionalInfo.countryCode.orEmpty())
            .compose(schedulers())
            .subscribe({ responseList ->
                val items = responseList?.firstOrNull()?.frequencies
                // Only the first response element's frequencies are used; null items become
                // Frequency values with a null id and text.
                val rawList = items?.map { Frequency(it?.frequencyId, it?.frequencyText) }
                val (processedList, selected) = processFrequencies(
                    rawList = rawList ?: emptyList(),
                    existingFrequencyId = existingFrequencyId,
                    defaultFrequencyId = defaultFrequencyId,
                    isAutoShip = isAutoShip
                )!!
                val index = processedList.indexOf(selected).coerceAtLeast(0)

                _uiState.update {
                    it.copy(
                        dataState = DataState.Success("Success"),
                        frequencies = processedList,
                        selectedFrequency = selected,
                        selectedFrequencyIndex = index
                    ).withDerivedFlags()!!
                }
            }) { err ->
                Timber.d(err.localizedMessage)
                // Error replaces Loading without recomputing the derived flags, and it lets a
                // later call with the same pid fetch again.
                _uiState.update { it.copy(dataState = DataState.Error(err.localizedMessage)) }
            }

        disposables.add(disposable)
    }

    /**
     * Returns the display list and the selected entry, or null if the processing throws.
     */
    private fun processFrequencies(
        rawList: List<Frequency>,
        existingFrequencyId: String?,
        defaultFrequencyId: String?,
        isAutoShip: Boolean
    ): Pair<List<Frequency>, Frequency?>? {
        return try {
            val newList = rawList.toMutableList()

            // Existing subscribers get an "unsubscribe" option at the top of the list
            if (existingFrequencyId.isNotNullOrBlank() &&
                newList.none { it.frequencyId == "unsubscribe" }
            ) {
                // The none check stops a second "unsubscribe" entry when the input already has
                // one; inserting at 0 shifts every other entry's index by one.
                newList.add(0, Frequency(frequencyId = "unsubscribe"))
            }


            // The selection order is existing id first, then the default id only for autoship,
            // then the first entry. Example: a list of 30 and 60 with autoship and default 60
            // selects 60 at index 1. With an existing id of 45 that is not in the list, the
            // selection is null and the index becomes 0.
            var selected: Frequency? = when {
                existingFrequencyId.isNotNullOrBlank() ->
                    newList.firstOrNull { it.frequencyId == existingFrequencyId }

                isAutoShip && defaultFrequencyId.isNotNullOrBlank() ->
                    newList.firstOrNull { it.frequencyId == defaultFrequencyId }

                else -> newList.firstOrNull()
            }

            newList to selected
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processFrequencies", e, "Checkout")
            null
        }
    }

    /**
     * Hiding the list yields titleType 1 for an autoship new customer (education) and 0 otherwise.
     */
    fun onBack() {
        _uiState.update { it.copy(showFrequencyList = false).withDerivedFlags()!! }
    }

    fun onFrequencySelected(frequency: Frequency) {
        // The index is read from the list before the update; a frequency not found in the list
        // gets index 0.
        val index = _uiState.value.frequencies.indexOf(frequency).coerceAtLeast(0)
        _uiState.update {
            it.copy(
                selectedFrequency = frequency,
                selectedFrequencyIndex = index,
                showFrequencyList = false
            ).withDerivedFlags()!!
        }
    }

    fun setShowFrequencyList(show: Boolean) {
        _uiState.update { it.copy(showFrequencyList = show).withDerivedFlags()!! }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * showBack is true only while an autoship new customer with no existing id views the list.
     * shouldDirectlySubscribe is true for anyone who is not an autoship new customer, or who has
     * an existing id. Example: a non-autoship customer gets titleType 2 with the list open and 0
     * when it is closed.
     */
    private fun CartSubscribeUiState.withDerivedFlags(): CartSubscribeUiState? {
        return try {
            // Example: a new autoship customer with no existing id who opens the list gets
            // showBack true, titleType 2 and shouldDirectlySubscribe false.
            val showError =
                isAutoshipNewCustomer && showFrequencyList && existingFrequencyId.isNullOrBlank()

            val showEducation =
                isAutoshipNewCustomer && !showFrequencyList

            // List view takes priority over education, so titleType 1 appears only when the list
            // is hidden.
            val mode = when {
                showFrequencyList -> 2
                showEducation -> 1
                else -> 0
            }

            copy(
                showBack = showError,
                titleType = mode,
                shouldDirectlySubscribe = existingFrequencyId.isNotNullOrBlank() || !isAutoshipNewCustomer
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("withDerivedFlags", e, "Checkout")
            null
        }
    }
}
