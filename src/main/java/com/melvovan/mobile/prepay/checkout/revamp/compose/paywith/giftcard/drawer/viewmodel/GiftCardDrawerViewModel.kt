/*
 * Runs a gift card drawer: it loads the account's gift cards, adds, removes and toggles cards, and
 * validates the add-card form before submitting. Each change first updates the shared
 * GiftCardSessionRepository and then calls loadGiftCards, which stores the fetched cards in the
 * session and sends RefreshOrderReview. The view state is only finished once the session emits
 * OnOrderReviewFinished; at that point the session's display cards, selection count and applied
 * amount are copied into state. AddressModalEffects loading is switched on before each reload and
 * off when that chain finishes or the load fails, while every failure clears the request flags and
 * emits ShowErrorToast.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.log.logAddGiftCard
import com.melvovan.mobile.prepay.checkout.log.logRedesignAddGiftCard
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.getHttpCode
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardFormState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.compose.dialog.DeleteEffects
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.HttpException

class GiftCardDrawerViewModel :
    BaseViewModel<GiftCardViewState, GiftCardEvent, GiftCardEffect>(),
    CheckoutComponent {

    /**
     * Set from outside and only read when logging a successful add; a null value is passed to both
     * log calls unchanged.
     */
    var shippingCountryCode: String? = null

    /**
     * Shared session state (raw cards, selected ids, applied amount, event stream) resolved lazily
     * through Koin; this view model both writes to it and listens to it.
     */
    private val giftCardSession: GiftCardSessionRepository by inject()

    init {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope; any other event, including the
            // RefreshOrderReview this class sends itself, is ignored here.
            giftCardSession.sessionEvent.collect { event ->
                when (event) {
                    is GiftCardSessionEvent.RefreshGiftCards -> {
                        loadGiftCards()
                    }

                    is GiftCardSessionEvent.OnOrderReviewFinished -> {
                        AddressModalEffects.setShowLoading(false)
                        // Ends the request cycle started by loadGiftCards, whose success path
                        // leaves isRequesting true; the list shows the session's processed
                        // uiGiftCards rather than the raw API result.
                        setState {
                            copy(
                                isRequesting = false,
                                giftCardListState = DataState.Success(giftCardSession.uiGiftCards.value),
                                selectedNum = giftCardSession.selectedGiftCardIds.value.size,
                                appliedAmount = giftCardSession.appliedAmount.value
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Public so the screen or the session can trigger a reload; isRequesting is raised inside
     * runCatching, so a failure there is also routed to onFailure.
     */
    fun loadGiftCards() {
        viewModelScope.launch {
            val result = runCatching {
                setState { copy(isRequesting = true) }
                withContext(Dispatchers.IO) {
                    // A missing session id becomes an empty string rather than aborting the call.
                    val sessionId = MelvoVanAccountManager.getSessionID().orEmpty()
                    CheckoutKoinContext.get().get<OrderReviewApi>().getGiftCardsSuspend(sessionId)
                }
            }

            result.onSuccess { cards ->
                giftCardSession.updateRawCards(cards.filterNotNull())
                // The flags are not cleared here; the state update waits for OnOrderReviewFinished
                // from the session.
                giftCardSession.sendSessionEvent(GiftCardSessionEvent.RefreshOrderReview)
            }

            result.onFailure { error ->
                AddressModalEffects.setShowLoading(false)
                setState {
                    copy(
                        isRequesting = false,
                        giftCardListState = DataState.Success(giftCardSession.uiGiftCards.value),
                    )
                }
                val errorMessage = withContext(Dispatchers.IO) {
                    error.getGenericNetworkErrorMessage()
                }
                setEffect { GiftCardEffect.ShowErrorToast(errorMessage) }
            }
        }
    }

    /**
     * Called only from validateAndSubmit after both fields pass validation; isAdding marks the add
     * in progress separately from other requests.
     */
    private fun addGiftCard(number: String, pin: String) {
        viewModelScope.launch {
            val result = runCatching {
                setState { copy(isRequesting = true, isAdding = true) }
                withContext(Dispatchers.IO) {
                    val currencyCode = MelvoVanAccountManager.getCurrencyCode()
                    val request = OrderReviewApi.GiftCardRequest(
                        embossedCardNumber = number,
                        extendedAccountNumber = pin,
                        localCurrency = currencyCode
                    )
                    CheckoutKoinContext.get().get<OrderReviewApi>().addGiftCardSuspend(request)
                }
            }
            result.onSuccess {
                // Only a response carrying an id pre-selects the new card; without one the card is
                // still reloaded but stays unselected.
                it.giftCardId?.let { giftCardId ->
                    giftCardSession.addSelectedCard(giftCardId)
                }
                setState {
                    copy(
                        isRequesting = false,
                        isAdding = false,
                        formState = GiftCardFormState()
                    )
                }
                logAddGiftCard(shippingCountryCode)
                // The redesign event is logged in addition to the regular one only when the
                // returned flow type equals "simple checkout", the same string passed in.
                if (MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") {
                    logRedesignAddGiftCard(shippingCountryCode)
                }
                // Loading stays on until OnOrderReviewFinished or a failed load turns it off.
                AddressModalEffects.setShowLoading(true)
                loadGiftCards()
            }

            result.onFailure { error ->
                setState { copy(isRequesting = false, isAdding = false) }
                val errorMessage = withContext(Dispatchers.IO) {
                    // Prefer the server's error detail from the response body
                    val detail = runCatching {
                        // Only HTTP errors have a body to read; a null body, unparsable JSON or a
                        // missing detail all end as null through getOrNull, which selects the
                        // generic message.
                        if (error is HttpException) {
                            val body = error.response()?.errorBody()?.string()
                            Gson().fromJson(
                                body,
                                OrderReviewApi.GiftCardErrorResponse::class.java
                            )
                                ?.detail
                        } else {
                            null
                        }
                    }.getOrNull()
                    detail ?: error.getGenericNetworkErrorMessage()
                }
                setEffect { GiftCardEffect.ShowErrorToast(errorMessage) }
            }
        }
    }

    private fun removeGiftCard() {
        // Needs a prior OnRemoveCardClicked; with no pending id it returns silently, and the id is
        // captured before launching so a later dismiss cannot change the target.
        val giftCardId = uiState.value.cardIdToDelete ?: return
        viewModelScope.launch {
            val result = runCatching {
                setState { copy(isRequesting = true, isDeleting = true) }
                withContext(Dispatchers.IO) {
                    CheckoutKoinContext.get().get<OrderReviewApi>().deleteGiftCardSuspend(giftCardId)
                }
            }

            result.onSuccess {
                giftCardSession.removeSelectedCard(giftCardId)
                // The delete loading flag is cleared on both paths before any state change.
                DeleteEffects.showLoading = false
                setState {
                    // cardIdToDelete is cleared only on success, so after a failure the same id
                    // remains pending for another ConfirmRemoveCard.
                    copy(isRequesting = false, isDeleting = false, cardIdToDelete = null)
                }
                AddressModalEffects.setShowLoading(true)
                loadGiftCards()
            }

            result.onFailure { error ->
                DeleteEffects.showLoading = false
                setState { copy(isRequesting = false, isDeleting = false) }
                val errorMessage = withContext(Dispatchers.IO) {
                    // An HTTP 400 yields the specific delete-failed text; any other code, or a
                    // non-HTTP error, falls back to the generic network message.
                    val deleteFailedMessage = if (error.getHttpCode() == 400) {
                        GiftCardHelper.getString(R.string.ids_txt_delete_failed)
                    } else {
                        null
                    }
                    deleteFailedMessage ?: error.getGenericNetworkErrorMessage()
                }
                setEffect { GiftCardEffect.ShowErrorToast(errorMessage) }
            }
        }
    }

    /**
     * Changes the selection locally, then reloads so the order review recalculates; runCatching
     * only catches exceptions thrown while starting these calls, as the reload handles its own
     * errors.
     */
    private fun toggleGiftCard(giftCardId: String) {
        runCatching {
            giftCardSession.toggleSelectedCard(giftCardId)
            AddressModalEffects.setShowLoading(true)
            loadGiftCards()
        }
    }

    override fun initUiState(): GiftCardViewState {
        return GiftCardViewState()
    }

    override fun handleEvents(event: GiftCardEvent) {
        // Every GiftCardEvent is mapped to one handler; removal is two-step, with
        // OnRemoveCardClicked storing the id and ConfirmRemoveCard acting on it.
        when (event) {
            is GiftCardEvent.LoadGiftCards -> loadGiftCards()

            is GiftCardEvent.OnRemoveCardClicked -> setState {
                copy(cardIdToDelete = event.giftCardId)
            }

            is GiftCardEvent.ConfirmRemoveCard -> removeGiftCard()

            is GiftCardEvent.DismissRemoveDialog -> setState { copy(cardIdToDelete = null) }

            is GiftCardEvent.OnToggleCardClicked -> toggleGiftCard(event.giftCardId)
            is GiftCardEvent.OnCardNumberChanged -> handleCardNumberChanged(event.number)

            is GiftCardEvent.OnCardNumberFocusChanged -> handleCardNumberFocusChange(event.isFocused)

            is GiftCardEvent.OnPinChanged -> handlePinChanged(event.pin)

            is GiftCardEvent.OnPinFocusChanged -> handlePinFocusChange(event.isFocused)

            is GiftCardEvent.SubmitAddCard -> validateAndSubmit()
        }
    }

    /**
     * Editing clears that field's error; validation runs again only on blur or submit, so the
     * message never flickers while typing.
     */
    private fun handleCardNumberChanged(newValue: String) {
        setState {
            copy(
                formState = formState.copy(
                    cardNumber = newValue,
                    cardNumberErrorMsg = null
                )
            )
        }
    }

    private fun handlePinChanged(newValue: String) {
        setState {
            copy(
                formState = formState.copy(
                    pin = newValue,
                    pinErrorMsg = null
                )
            )
        }
    }

    /**
     * Validates only when focus leaves the field, using the value already stored in state.
     */
    private fun handleCardNumberFocusChange(focused: Boolean) {
        if (!focused) {
            val cardNumberError = validateCardNumber(uiState.value.formState.cardNumber)
            setState {
                copy(
                    formState = formState.copy(
                        cardNumberErrorMsg = cardNumberError
                    )
                )
            }
        }
    }

    private fun handlePinFocusChange(focused: Boolean) {
        if (!focused) {
            val pinError = validatePin(uiState.value.formState.pin)
            setState { copy(formState = formState.copy(pinErrorMsg = pinError)) }
        }
    }

    private fun validateCardNumber(input: String): String? {
        // Checks are ordered: blank input, including whitespace only, gives the blank message
        // before length is checked, so "   " is blank while "1234" is invalid; exactly 16
        // characters passes a null resource id, and callers treat a null result as valid.
        return GiftCardHelper.getString(
            when {
                input.isBlank() -> R.string.ids_txt_card_number_blank
                input.length != 16 -> R.string.ids_txt_invalid_card_number
                else -> null
            }
        )
    }

    private fun validatePin(input: String): String? {
        // Same rules as the card number with a length of 8: "" is blank, a 7-character PIN is
        // invalid, and 8 characters passes.
        return GiftCardHelper.getString(
            when {
                input.isBlank() -> R.string.ids_gift_security_code_blank
                input.length != 8 -> R.string.ids_gift_invalid_security_code
                else -> null
            }
        )
    }

    /**
     * Validates both fields together so both errors appear at once instead of one per attempt.
     */
    private fun validateAndSubmit() {
        val form = uiState.value.formState
        val cardError = validateCardNumber(form.cardNumber)
        val pinError = validatePin(form.pin)

        setState {
            copy(
                formState = formState.copy(
                    cardNumberErrorMsg = cardError,
                    pinErrorMsg = pinError
                )
            )
        }
        when {
            // Focus goes to the first invalid field, card number before PIN; the add request is
            // only sent when both checks pass.
            cardError != null -> {
                setEffect { GiftCardEffect.RequestFocus(GiftCardField.CARD_NUMBER) }
            }

            pinError != null -> {
                setEffect { GiftCardEffect.RequestFocus(GiftCardField.PIN) }
            }

            else -> {
                setEffect { GiftCardEffect.ClearFocus }
                // Uses the form snapshot read before validation, which matches what was just
                // validated.
                addGiftCard(form.cardNumber, form.pin)
            }
        }
    }

    /**
     * Returns the UI to its defaults; shippingCountryCode and the session repository are left
     * untouched.
     */
    fun resetState() {
        setState { initUiState() }
    }
}
