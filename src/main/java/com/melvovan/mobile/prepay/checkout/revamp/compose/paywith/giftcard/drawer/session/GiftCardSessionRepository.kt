package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session

import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.GiftCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardItemState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Repository for managing the state of gift card session.
 * Handles state storage and updates for selected cards, reviewed cards, and applied amounts.
 */
class GiftCardSessionRepository {

    // ===== State Holders =====
    private val _selectedGiftCardIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedGiftCardIds: StateFlow<Set<String>> = _selectedGiftCardIds.asStateFlow()

    private val _reviewedGiftCards = MutableStateFlow<List<GiftCard>>(emptyList())
    val reviewedGiftCards: StateFlow<List<GiftCard>> = _reviewedGiftCards.asStateFlow()

    private val _rawGiftCards = MutableStateFlow<List<OrderReviewApi.GiftCardResponse>>(emptyList())
    val rawGiftCards: StateFlow<List<OrderReviewApi.GiftCardResponse>> = _rawGiftCards.asStateFlow()

    private val _uiGiftCards = MutableStateFlow<List<GiftCardItemState>>(emptyList())
    val uiGiftCards: StateFlow<List<GiftCardItemState>> = _uiGiftCards.asStateFlow()

    private val _appliedAmount = MutableStateFlow("")
    /**
     * Starts empty until an amount is set; held as text, not a number.
     */
    val appliedAmount: StateFlow<String> = _appliedAmount.asStateFlow()

    // ===== State Update Methods =====

    /**
     * Updates the complete set of selected cards.
     */
    fun updateSelectedCards(ids: Set<String>) {
        // StateFlow skips emission when the new set equals the current one, so re-setting the same
        // ids notifies no one.
        _selectedGiftCardIds.value = ids
    }

    /**
     * Adds a card to the selected set.
     */
    fun addSelectedCard(id: String) {
        // Read-modify-write on value is not atomic, so concurrent callers can lose each other's
        // change.
        val updated = selectedGiftCardIds.value.toMutableSet()
        updated.add(id)
        // A new immutable set is assigned so StateFlow sees an unequal value and emits; mutating
        // the old set in place would not notify collectors.
        _selectedGiftCardIds.value = updated.toSet()
    }

    /**
     * Removes a card from the selected set.
     */
    fun removeSelectedCard(id: String) {
        val updated = selectedGiftCardIds.value.toMutableSet()
        updated.remove(id)
        _selectedGiftCardIds.value = updated.toSet()
    }

    /**
     * Toggles the selection state of a card.
     */
    fun toggleSelectedCard(id: String) {
        val updated = selectedGiftCardIds.value.toMutableSet()
        if (updated.contains(id)) {
            updated.remove(id)
        } else {
            updated.add(id)
        }
        _selectedGiftCardIds.value = updated.toSet()
    }

    /**
     * Updates the reviewed gift cards list.
     */
    fun updateReviewedCards(cards: List<GiftCard>) {
        _reviewedGiftCards.value = cards
    }

    /**
     * Updates the raw gift cards list.
     */
    fun updateRawCards(cards: List<OrderReviewApi.GiftCardResponse>) {
        _rawGiftCards.value = cards
    }

    /**
     * Updates the UI gift cards list.
     */
    fun updateUICards(cards: List<GiftCardItemState>) {
        _uiGiftCards.value = cards
    }

    /**
     * Updates the total applied gift card amount.
     */
    fun updateAppliedAmount(amount: String) {
        _appliedAmount.value = amount
    }

    /**
     * Clears all session state.
     */
    fun clearSession() {
        // Every holder returns to its initial value, so collectors see the same state as a fresh
        // repository.
        _selectedGiftCardIds.value = emptySet()
        _reviewedGiftCards.value = emptyList()
        _rawGiftCards.value = emptyList()
        _uiGiftCards.value = emptyList()
        // An empty string marks no applied amount, matching the initial value.
        _appliedAmount.value = ""
    }

    // ===== Events Management =====
    private val _sessionEvent = MutableSharedFlow<GiftCardSessionEvent>(extraBufferCapacity = 1)
    val sessionEvent: SharedFlow<GiftCardSessionEvent> = _sessionEvent.asSharedFlow()

    /**
     * Sends a session event.
     */
    fun sendSessionEvent(event: GiftCardSessionEvent) {
        // tryEmit never suspends; with no replay and a one-slot buffer, an event sent while a
        // collector still holds an earlier one is dropped, and events sent with no collector are
        // lost.
        _sessionEvent.tryEmit(event)
    }
}
