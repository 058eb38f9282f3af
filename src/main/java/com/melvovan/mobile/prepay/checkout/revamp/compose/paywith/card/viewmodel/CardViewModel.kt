/*
 * Drives the card drawer of checkout. UI events come into handleEvents, which updates
 * CardViewState through setState, sends one-shot CardEffects, and starts coroutines in
 * viewModelScope for the payment and address APIs. Every card field edit goes through
 * updateCardStatus, which also flags that closing the drawer needs confirmation. The billing
 * address form is fetched as an Rx stream whose subscriptions are kept in disposables until
 * onCleared. Saving first validates the address form, then routes to tokenization or encrypts the
 * card fields on the device; createCard posts the request and selects the new card, or falls back
 * to reloading the list. Drawer-wide loading and navigation flags are set on the shared
 * CardModalEffects object, not in this state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.BillingAddressRequest
import com.melvovan.mobile.prepay.api.CheckoutPaymentRequest
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.expDateInput
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.CreditCardFormFragmentWithBilling
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.service.prepay.model.Address
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import timber.log.Timber

/**
 * View model of the card drawer (card list, new/edit card form, external payment accounts). The
 * drawer's navigation and loading flags live in [CardModalEffects]; this class holds the form and
 * list state and talks to the payment and address APIs.
 */
class CardViewModel : BaseViewModel<CardViewState, CardEvent, CardEffect>() {

    /** External payment accounts of the current payment method, filled by loadExternalPaymentList. */
    internal val _externalPaymentList = mutableStateListOf<ExternalPaymentModel>()
    /**
     * Read-only view of the snapshot list, so composables reading it recompose when it changes
     * while writes go through _externalPaymentList.
     */
    val externalPaymentList: List<ExternalPaymentModel>
        get() = _externalPaymentList

    /** Index of the selected account in [externalPaymentList]; -1 when none is selected. */
    var selectedExternalPaymentIndex by mutableIntStateOf(-1)

    /**
     * Resolved from the Koin root scope on each access rather than held in a field.
     */
    private val paymentMethodApi: PaymentMethodApiV3
        get() = CheckoutKoinContext.get().scopeRegistry.rootScope.get()

    /**
     * Nullable: every address call below is chained with ?., so without an address API the request
     * is skipped and neither callback runs, leaving any Loading state set beforehand as it is.
     */
    private val addressApi: AddressApi?
        get() = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getAddressApi()

    /** The address form requests, disposed when the view model is cleared. */
    private val disposables = CompositeDisposable()

    /**
     * clear() disposes the pending form subscriptions so their callbacks no longer reach setState
     * after the view model is cleared; coroutines in viewModelScope are cancelled by the lifecycle
     * library.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The starting state is CardViewState's defaults; data arrives later through the load events.
     */
    override fun initUiState(): CardViewState = CardViewState()

    override fun handleEvents(event: CardEvent) {
        when (event) {
            is CardEvent.LoadCardList -> {
                // The list is marked loading before the fetch. The country is the order's ship-to
                // country, falling back to the state's countryCode when there is no current order
                // or it has none.
                setState { copy(cardListState = DataState.Loading) }
                val shipToCountryCode = uiState.value.currentOrderStatus?.shipToCountryCode
                    ?: uiState.value.countryCode
                viewModelScope.launch { loadCardList(shipToCountryCode) }
            }

            is CardEvent.LoadExternalPaymentList -> {
                // The payment method is recorded together with the Loading flag, so the state
                // names the method whose accounts are being loaded.
                setState {
                    copy(curPaymentMethod = event.type, externalPaymentDataState = DataState.Loading)
                }
                viewModelScope.launch {
                    loadExternalPaymentList(event.order, event.type, null, event.handler)
                }
            }

            is CardEvent.LoadCardForm -> loadCardForm(event)

            is CardEvent.LoadExternalCardForm -> {
                // Only the method and account are recorded here; unlike the external form page
                // opened through loadData, no address is loaded.
                setState {
                    copy(
                        curPaymentMethod = event.paymentMethodModel,
                        curPaymentMethodAccount = event.account
                    )
                }
            }

            is CardEvent.SelectCard -> setEffect(CardEffect.SelectCard(event.card))

            is CardEvent.SaveCard -> {
                // Logged before validation, so a click is counted even when the form has errors
                // and nothing is saved.
                logContinueClick(uiState.value.cardStatus)
                // The card number never leaves the device in plain text: in the MADA flow a new card
                // is saved from the token of the card component (SaveMadaCard); otherwise its number,
                // expiry and security code go encrypted under the processor's key.
                if (!jumpToError()) {
                    // The flow is read from the current order; with no order the check is false
                    // and the encrypted path is taken.
                    if (uiState.value.currentOrderStatus?.isMADAFlow == true) {
                        setEvent(CardEvent.TokenizeCard)
                    } else {
                        saveEncryptedCard(event.handler)
                    }
                }
            }

            is CardEvent.UpdateCard -> updateCard(event.creditCardsItem, event.handler)

            is CardEvent.DeleteCard -> deleteCard(event.creditCardsItem, event.handler)

            is CardEvent.NotifyFormValueChanged -> {
                // updateFormField returning null keeps the state unchanged. Only notifications
                // with isValueChanged set raise isConfirmToHide; others store the field without
                // touching the flag.
                setState {
                    val newState = updateFormField(event.formField) ?: this
                    if (event.isValueChanged) newState.copy(isConfirmToHide = true) else newState
                }
            }

            is CardEvent.SaveMadaCard -> saveTokenizedCard(event)

            is CardEvent.TokenizeCard -> {
                // Tokenization is done by the card component, which is not bound to this view
                // model; without it the request fails the same way the component reports an error.
                Timber.tag(TAG).e("TokenizeCard: no card component bound")
                // Hides the CTA spinner so the button can be used again, then scrolls to field
                // index 0 with a new FocusRequester.
                CardModalEffects.hideCTALoading()
                setEffect(CardEffect.ScrollToField(0, true, FocusRequester()))
            }

            is CardEvent.ReloadCardComponent -> reloadPaymentSession()

            is CardEvent.SelectCountryOrCity -> selectCountryOrCity(event.formField, event.handler)

            is CardEvent.ChangeCountryState -> changeCountryState(event)
        }
    }

    /** Starts loading what the page the drawer opens on needs. */
    fun loadData(page: CardPage, order: Order, handler: CheckoutHandler) {
        // Each list page is loaded through an event. The external form calls
        // initExternalPaymentState directly and takes the payment method from the order's
        // curDrawPaymentMethod, not from the page.
        when (page) {
            is CardPage.CardList -> setEvent(CardEvent.LoadCardList)
            is CardPage.ExternalPaymentCardList ->
                setEvent(CardEvent.LoadExternalPaymentList(order, page.paymentMethod, handler))

            is CardPage.ExternalPaymentCardForm ->
                initExternalPaymentState(order, order.curDrawPaymentMethod, page.account, handler)

            is CardPage.CardNewForm -> setEvent(CardEvent.LoadCardForm(cardStatus = page.cardStatus))
            is CardPage.CardEditForm ->
                setEvent(CardEvent.LoadCardForm(page.creditCardsItem, page.cardStatus))
        }
    }

    /**
     * True when leaving the new-card form would lose input: either hasChangeForNewForm reports a
     * change given the form's country and the order's cardholder name (empty when absent), or any
     * address field was edited.
     */
    fun needConfirmForNewForm(): Boolean {
        val state = uiState.value
        return state.cardStatus.hasChangeForNewForm(
            state.addressViewState.formCountryCode,
            state.currentOrderStatus?.cardHolderName.orEmpty()
        ) || state.addressViewState.isAnyFieldEdited()
    }

    /**
     * Same check for the edit form; here the card change test takes no country or name.
     */
    fun needConfirmForEditForm(): Boolean {
        val state = uiState.value
        return state.cardStatus.hasChangeForEditForm() || state.addressViewState.isAnyFieldEdited()
    }

    /**
     * Each setter clears its own field's error, so a stale message disappears as soon as the value
     * changes.
     */
    fun onNameOnCardChange(value: String) = updateCardStatus {
        copy(nameOnCard = value, nameOnCardError = null)
    }

    /**
     * The card type is estimated again from the raw text on every change; firstOrNull leaves it
     * null when no type matches, e.g. for an empty number.
     */
    fun onCardNumberChange(value: String) = updateCardStatus {
        copy(
            cardNumber = value,
            cardNumberError = null,
            cardTypeDetectedByRE = PaymentMethodListViewModel.estimate(value).firstOrNull()
        )
    }

    /**
     * The expiry is stored twice: in the view state's expiry and in cardStatus.expiryDate, which
     * the save and update paths turn into month and year through getMonth and getYear.
     */
    fun onExpiryDateChange(value: String) {
        setState { copy(expiry = value) }
        updateCardStatus { copy(expiryDate = value, expiryDateError = null) }
    }

    fun onSecurityCodeChange(value: String) = updateCardStatus {
        copy(securityCode = value, securityCodeError = null)
    }

    fun onCPFChange(value: String) = updateCardStatus { copy(cpf = value, cpfError = null) }

    fun onSaveForFuture(value: Boolean) = updateCardStatus { copy(saveCardForFuture = value) }

    fun onSetDefault(value: Boolean) = updateCardStatus { copy(setAsDefaultPayment = value) }

    /**
     * The billing editor is shown only when billing differs from shipping; e.g. turning the switch
     * off sets showEditBillingAddress to true.
     */
    fun onBilling(value: Boolean) {
        updateCardStatus { copy(isBillingAndShippingTheSame = value) }
        setState { copy(showEditBillingAddress = !value) }
    }

    private fun updateCardStatus(
        reducer: CardStatus.() -> CardStatus
    ) {
        // Every card field change also sets isConfirmToHide, so after any edit closing the drawer
        // asks first; createCard and updateCard set it back to false on success.
        setState { copy(cardStatus = cardStatus.reducer(), isConfirmToHide = true) }
    }

    /**
     * Validates the billing address form; when a field is in error, scrolls to the first one and
     * returns true.
     */
    fun jumpToError(): Boolean {
        // The validated copy replaces the address state when validation is non-null; the next line
        // reads uiState afterwards to find the first error, so the validation has to be stored
        // first.
        setState { copy(addressViewState = addressViewState.validation ?: addressViewState) }
        // The pair is the field's index and the field. The index drives the scroll, the field's
        // own FocusRequester takes focus, and the return inside let exits jumpToError with true.
        uiState.value.addressViewState.firstErrorFormField?.let { (index, field) ->
            setEffect(CardEffect.ScrollToField(index, true, field.focusRequester))
            return true
        }
        return false
    }

    /** Loads the billing address and its form for the external payment account form. */
    fun initExternalPaymentState(
        order: Order,
        paymentMethodModel: PaymentMethodModel?,
        account: PaymentAccountsModel?,
        handler: CheckoutHandler
    ) {
        // The form is put in Loading before the address request starts.
        setState {
            copy(
                curPaymentMethod = paymentMethodModel,
                curPaymentMethodAccount = account,
                addressViewState = addressViewState.copy(addressFormState = DataState.Loading)
            )
        }
        viewModelScope.launch {
            // runCatching also wraps the timeout, so an error or a 15-second timeout both give
            // null and fall back to an address holding only a country: the account's country when
            // it has one, otherwise the order's shipping country.
            val address = runCatching {
                withTimeout(TIME_OUT) { loadExternalPaymentAddress(account, order) }
            }.getOrNull() ?: Address(
                countryCode = account?.accountData?.country ?: order.curShippingCountryCode
            )
            // The address is stored before its form is requested, so billingAddress is set even if
            // the form request fails.
            setState { copy(billingAddress = address) }
            handleExternalPaymentAddress(address, handler)
        }
    }

    /** Loads the address form of the external account's address country and fills it in. */
    fun handleExternalPaymentAddress(address: Address, handler: CheckoutHandler) {
        // Unlike loadBillingAddressForm this uses the shipping address form endpoint, with the
        // account manager's country when the address has none; the request errors after TIME_OUT
        // milliseconds.
        addressApi?.getShippingAddressForm(
            address.countryCode ?: MelvoVanAccountManager.getCountryCode()
        )
            ?.timeout(TIME_OUT, TimeUnit.MILLISECONDS)
            ?.compose(schedulers())
            ?.subscribe({ form ->
                setState {
                    // originalBillingAddress is only set while it is still null, so the first
                    // address stored stays and later loads do not replace it.
                    copy(
                        cardStatus = cardStatus.copy(
                            originalBillingAddress = cardStatus.originalBillingAddress ?: address
                        ),
                        addressViewState = addressViewState.reduceBillingAddressViewState2(address, form)
                            ?: addressViewState
                    )
                }
                // Launched after the form is stored, so the matching of dropdown values reads the
                // new form.
                viewModelScope.launch { getCityStateListForEachField() }
            }, {
                // On failure the drawer goes back before the form is marked as failed and the
                // error is dispatched.
                CardModalEffects.goBack()
                setState {
                    copy(addressViewState = addressViewState.copy(addressFormState = DataState.Error(it)))
                }
                onThrowable(handler, it)
            })?.let { disposables.add(it) }
    }

    fun selectExternal(order: Order, paymentAccountId: String?) {
        // indexOfFirst gives -1 when no account has this id, which clears the selection.
        selectedExternalPaymentIndex = _externalPaymentList.indexOfFirst {
            it.paymentAccountsModel.paymentAccountId == paymentAccountId
        }
        Timber.tag(TAG).i("selectExternal: $paymentAccountId of ${order.curShippingCountryCode}")
    }

    /**
     * Removes (or, when it is the order's selected one, clears) the account through the checkout
     * handler, reloads the list, then calls onDone.
     */
    fun deletePayAccount(
        accountId: PaymentAccountsModel,
        paymentMethodModel: PaymentMethodModel?,
        order: Order,
        handler: CheckoutHandler,
        onDone: () -> Unit
    ) {
        viewModelScope.launch {
            // onDone runs in finally, so it is called after success, failure or cancellation; with
            // a null paymentMethodModel nothing is deleted but onDone still runs.
            try {
                if (paymentMethodModel != null) {
                    deletePayAccountDelayed(order, accountId, handler, this@CardViewModel, paymentMethodModel)
                }
            } finally {
                onDone()
            }
        }
    }

    fun onThrowable(handler: CheckoutHandler, throwable: Throwable, isDialogWindow: Boolean = true) {
        // Any CancellationException, including a coroutine timeout, returns here without
        // dispatching, so a cancelled job shows no error.
        if (throwable is CancellationException) return
        // isDialogWindow defaults to true and is passed through to ThrowableDispatch.
        viewModelScope.launch {
            ThrowableDispatch(throwable, handler, isDialogWindow).invoke()
        }
    }

    fun onBusinessError(handler: CheckoutHandler, response: Response<*>, genericMessage: String? = null) {
        // updateCard and deleteCard call this for responses that are not successful;
        // genericMessage may be null.
        viewModelScope.launch {
            BusinessErrorDispatch(handler, genericMessage, response).invoke()
        }
    }

    /** Matches each dropdown field's value against its city/state list. */
    suspend fun getCityStateListForEachField() {
        // Iterates the field list as it was when the call began. A matched item's name replaces
        // the value; with no match the entered value is kept, e.g. "paris" stays "paris". Each
        // result goes through updateFormField, so it only touches its own field.
        uiState.value.addressViewState.formFieldList.forEach { field ->
            field.getCityStateList(
                uiState.value.addressViewState,
                { list ->
                    val item = list.firstOrNull { it.isMatched(field.value) }
                    setState {
                        updateFormField(
                            field.copy(cityStateList = list, value = item?.name ?: field.value)
                        ) ?: this
                    }
                },
                { Timber.tag(TAG).i("getCityStateListForEachField error: ${it.message}") }
            )
        }
    }

    private fun loadCardForm(event: CardEvent.LoadCardForm) {
        val card = event.creditCardsItem
        // When editing, the form is filled from the saved card: holder name (empty if null),
        // expiry in input format and the saved billing address id. A new card keeps the status
        // from the event. isConfirmToHide is reset because a newly opened form has no edits.
        setState {
            copy(
                creditCardsItem = card,
                isConfirmToHide = false,
                cardStatus = if (card == null) event.cardStatus else event.cardStatus.copy(
                    creditCardsItem = card,
                    nameOnCard = card.cardHolderName.orEmpty(),
                    expiryDate = card.expDateInput().orEmpty(),
                    originalBillingAddressId = card.billingAddressId
                ),
                addressViewState = addressViewState.copy(addressFormState = DataState.Loading)
            )
        }
        viewModelScope.launch {
            val addressId = card?.billingAddressId
            // Only a card with a billing address id triggers a lookup; a failed lookup is logged
            // and treated as no address, so the form still loads.
            val address = addressId?.let {
                runCatching { addressApi?.getAddressByIdSuspend(it) }
                    .onFailure { Timber.tag(TAG).e("load billing address: $it") }
                    .getOrNull()
            }
            // The form country is the loaded address's country, otherwise checkLandingCountryCode;
            // e.g. a new card always opens with the landing country's form.
            loadBillingAddressForm(address, address?.countryCode ?: uiState.value.checkLandingCountryCode)
        }
    }

    /**
     * handler is optional and both callers in this class pass none, so a form failure here is only
     * logged, not dispatched.
     */
    private fun loadBillingAddressForm(address: Address?, countryCode: String, handler: CheckoutHandler? = null) {
        addressApi?.getBillingAddressForm(countryCode)
            ?.timeout(TIME_OUT, TimeUnit.MILLISECONDS)
            ?.compose(schedulers())
            ?.subscribe({ form ->
                CardModalEffects.showLoading = false
                // address ?: billingAddress keeps the previous address when none is given. The
                // original address and its id are set only while still null, so a later country
                // change does not replace them once they are set.
                setState {
                    copy(
                        billingAddress = address ?: billingAddress,
                        cardStatus = cardStatus.copy(
                            selectedBillingAddressCountryCode = countryCode,
                            originalBillingAddress = cardStatus.originalBillingAddress ?: address,
                            originalBillingAddressId = cardStatus.originalBillingAddressId ?: address?.addressId
                        ),
                        addressViewState = addressViewState.reduceBillingAddressViewState(address, form, countryCode)
                            ?: addressViewState
                    )
                }
                viewModelScope.launch { getCityStateListForEachField() }
            }, {
                // Loading is turned off on both paths because changeCountryState turns it on
                // before calling here.
                CardModalEffects.showLoading = false
                setState {
                    copy(addressViewState = addressViewState.copy(addressFormState = DataState.Error(it)))
                }
                handler?.let { h -> onThrowable(h, it) } ?: Timber.tag(TAG).e(it)
            })?.let { disposables.add(it) }
    }

    private fun selectCountryOrCity(formField: FormField, handler: CheckoutHandler) {
        // The address state is captured before launching, so the picker reflects the form as it
        // was at the tap.
        val viewState = uiState.value.addressViewState
        viewModelScope.launch {
            // Country fields load the full country list and preselect the form's country code;
            // other fields load their city or state list and preselect the item matching the
            // current value by name.
            if (formField.isCountryType) {
                CardModalEffects.showLoading = true
                runCatching { loadCountryModels() }
                    .onSuccess { countries ->
                        CardModalEffects.showLoading = false
                        CardModalEffects.showCountryList(
                            formField,
                            viewState.getCountryList(countries).orEmpty(),
                            viewState.formCountryCode
                        )
                    }
                    .onFailure {
                        CardModalEffects.showLoading = false
                        onThrowable(handler, it)
                    }
            } else {
                CardModalEffects.showLoading = true
                formField.getCityStateList(
                    viewState,
                    { list ->
                        CardModalEffects.showLoading = false
                        val selected = list.firstOrNull { it.isMatched(formField.value) }
                        // mapNotNull drops items that asCityListModel cannot convert.
                        CardModalEffects.showCountryList(
                            formField,
                            list.mapNotNull { it.asCityListModel() },
                            selected?.name
                        )
                    },
                    {
                        CardModalEffects.showLoading = false
                        onThrowable(handler, it)
                    }
                )
            }
        }
    }

    private fun changeCountryState(event: CardEvent.ChangeCountryState) {
        val formField = event.formField
        // A city or state choice is validated and stored at once, raises the edited flag, and then
        // every dropdown value is matched again.
        if (!formField.isCountryType) {
            setState {
                updateFormField(formField.copy(value = event.name).validate())?.copy(isConfirmToHide = true)
                    ?: this
            }
            viewModelScope.launch { getCityStateListForEachField() }
        } else if (event.code != uiState.value.addressViewState.formCountryCode) {
            // A new billing country reloads the form for that country.
            CardModalEffects.showLoading = true
            // Picking the country already in the form does nothing; a new one raises the edited
            // flag and reloads the billing form with an address holding only that country.
            setState { copy(isConfirmToHide = true) }
            loadBillingAddressForm(Address(countryCode = event.code), event.code)
        }
    }

    /** Saves the typed card, its number, expiry and security code encrypted, and selects it once created. */
    private fun saveEncryptedCard(handler: CheckoutHandler) {
        val state = uiState.value
        val cardStatus = state.cardStatus
        // Separators are stripped, e.g. "1234 5678 9012 3456" becomes 16 digits; its last four,
        // 3456, and first six, 123456, are sent in plain text next to the encrypted fields.
        val number = cardStatus.cardNumber.filter { it.isDigit() }
        // The spinner starts before encryption; onFailure below stops it, or createCard does once
        // the request ends.
        CardModalEffects.showCTALoading()
        // Any exception thrown while building or encrypting goes to onFailure. The billing id is
        // the order's associated address when billing equals shipping and it is not blank,
        // otherwise the original billing address id, then the original address's id. CPF is sent
        // only when its field is shown.
        runCatching {
            CardEncrypter.encryptFields(
                UnencryptedCard.Builder().setNumber(number)
                    .setExpiryMonth(cardStatus.getMonth().toString()).setExpiryYear(cardStatus.getYear().toString())
                    .setCvc(cardStatus.securityCode).setHolderName(cardStatus.nameOnCard.trim()).build(),
                CreditCardFormFragmentWithBilling.CSE_KEY
            )
        }.onSuccess { encrypted ->
            createCard(
                CreateCreditCardRequestModel(
                    cardNumber = number.takeLast(4),
                    cardNumberBin = number.take(6),
                    paymentMethodType = cardStatus.getMelvovanCardType(),
                    cardHolderName = cardStatus.nameOnCard.trim(),
                    encryptedCardNumber = encrypted.encryptedCardNumber,
                    encryptedSecurityCode = encrypted.encryptedSecurityCode,
                    expiryYear = encrypted.encryptedExpiryYear,
                    expiryMonth = encrypted.encryptedExpiryMonth,
                    billingAddressId = state.getAssociatedAddressId().takeIf { cardStatus.isBillingAndShippingTheSame }
                        ?.ifBlank { null } ?: cardStatus.originalBillingAddressId ?: cardStatus.originalBillingAddress?.addressId,
                    currencyCode = MelvoVanAccountManager.getCurrencyCode(),
                    cpfTaxId = cardStatus.cpf.takeIf { state.isCPFShown() },
                    aldabexIdJson = PreferenceManager.getInstance().getStringValue("aldabexId"),
                    defaultPayment = cardStatus.setAsDefaultPayment
                ),
                number.takeLast(4), handler
            )
        }.onFailure {
            CardModalEffects.hideCTALoading()
            onThrowable(handler, it)
        }
    }

    /** Saves the card tokenized by the card component and selects it once created. */
    private fun saveTokenizedCard(event: CardEvent.SaveMadaCard) {
        // cardBin keeps at most the first eight characters of the token's bin, and the holder name
        // falls back to the form's name when the token has none.
        val data = event.tokenizationResult.data
        val state = uiState.value
        val cardStatus = state.cardStatus
        val request = CreateCreditCardRequestModel(
            lastFourDigits = data.last4,
            cardBin = data.bin.take(8),
            creditCardType = MelvoVanCreditCardType.CHECKOUTCOM.type,
            cardHolderName = data.name ?: cardStatus.nameOnCard,
            expirationYear = data.expiryYear.toString(),
            expirationMonth = data.expiryMonth.toString(),
            billingAddressId = cardStatus.originalBillingAddressId ?: cardStatus.originalBillingAddress?.addressId,
            currencyCode = MelvoVanAccountManager.getCurrencyCode(),
            cpf = cardStatus.cpf.takeIf { state.isCPFShown() },
            aldabexMobileUID = PreferenceManager.getInstance().getStringValue("aldabexId"),
            paymentType = data.scheme,
            tokenValue = data.token
        )
        // The token details are stored in the card status before the request starts.
        setState { copy(cardStatus = cardStatus.copy(madaTokenDetails = data)) }
        CardModalEffects.showCTALoading()
        createCard(request, data.last4, event.handler)
    }

    private fun createCard(request: CreateCreditCardRequestModel, last4: String, handler: CheckoutHandler) {
        // The status is read before launching, so tracking and the list fallback use the values at
        // the time of the save.
        val state = uiState.value
        val cardStatus = state.cardStatus
        viewModelScope.launch {
            runCatching {
                val response = paymentMethodApi.createCreditCardWithPaymentLocalSuspend(request)
                // After creation the new card is fetched by id so it can be selected; a missing id
                // or a failed fetch gives null but still counts as a successful save.
                response to response.creditCardId?.let { id ->
                    runCatching {
                        paymentMethodApi.getCreditCardByIdWithPaymentLocal(id).firstOrError().await()
                    }.onFailure {
                        // Rethrowing makes the outer runCatching fail with the cancellation, which
                        // onThrowable then ignores, instead of turning it into a success without a
                        // card.
                        if (it is CancellationException) throw it
                        Timber.tag(TAG).e("load created card: $it")
                    }.getOrNull()
                }
            }.onSuccess { (response, card) ->
                trackCreateCreditCard(true, last4, response.paymentId, cardStatus = cardStatus)
                CardModalEffects.hideCTALoading()
                // refreshCardList marks the list stale in the shared drawer state; isConfirmToHide
                // is cleared because the input is now saved.
                CardModalEffects.refreshCardList = true
                setState { copy(createCardError = false, isConfirmToHide = false) }
                if (card != null) {
                    setEffect(CardEffect.SelectCard(card))
                } else {
                    // Without the created card the drawer switches to the list page for the
                    // current order and reloads it, so the new card appears there.
                    trackCreditCardSuccessWithoutResponse(cardStatus)
                    CardModalEffects.showCardList(state.currentOrderStatus)
                    setEvent(CardEvent.LoadCardList)
                }
            }.onFailure {
                trackCreateCreditCard(false, last4, cardStatus = cardStatus)
                CardModalEffects.hideCTALoading()
                // createCardError stays true until a later save succeeds.
                setState { copy(createCardError = true) }
                onThrowable(handler, it)
            }
        }
    }

    private fun updateCard(item: CreditCardsItem, handler: CheckoutHandler) {
        // A card without an id is ignored: no spinner, request or error.
        val creditCardId = item.creditCardId ?: return
        val cardStatus = uiState.value.cardStatus
        // Only holder name, expiry and billing address id change; all other fields of the saved
        // card are kept, and the billing id falls back to the card's own when the form has none.
        val updated = item.copy(
            cardHolderName = cardStatus.nameOnCard.trim(),
            expirationMonth = cardStatus.getMonth().toString(),
            expirationYear = cardStatus.getYear().toString(),
            billingAddressId = cardStatus.originalBillingAddressId ?: item.billingAddressId
        )
        CardModalEffects.showCTALoading()
        viewModelScope.launch {
            runCatching { paymentMethodApi.updateCreditCardSuspend(creditCardId, updated) }
                .onSuccess { response ->
                    CardModalEffects.hideCTALoading()
                    // The spinner is hidden on every path first; a response that is not successful
                    // is handed on as a business error.
                    if (response.isSuccessful) {
                        // The edit is stored in the shared drawer state and selected;
                        // SelectCardUpdated carries the local copy, not a card read back from the
                        // server.
                        CardModalEffects.updatedCreditCard = updated
                        CardModalEffects.refreshCardList = true
                        setState { copy(creditCardsItem = updated, isConfirmToHide = false) }
                        setEffect(CardEffect.SelectCardUpdated(updated))
                    } else {
                        onBusinessError(handler, response)
                    }
                }
                .onFailure {
                        CardModalEffects.hideCTALoading()
                    onThrowable(handler, it)
                }
        }
    }

    private fun deleteCard(item: CreditCardsItem, handler: CheckoutHandler) {
        val creditCardId = item.creditCardId ?: return
        // Delete has its own spinner and dialog, both cleared on success and on failure.
        CardModalEffects.showCTADeleteLoading()
        viewModelScope.launch {
            runCatching { paymentMethodApi.deleteCreditCardWithPaymentLocal(creditCardId).await() }
                .onSuccess { response ->
                    CardModalEffects.showCTADeleteLoading = false
                    CardModalEffects.hideDeleteDialog()
                    // On success the card is removed from the checkout through the handler, the
                    // drawer goes back a page and the list is reloaded.
                    if (response.isSuccessful) {
                        CardModalEffects.deletedCardId = creditCardId
                        handler.dispatch(CheckoutAction.DeleteCard(creditCardId))
                        CardModalEffects.goBack()
                        setEvent(CardEvent.LoadCardList)
                    } else {
                        onBusinessError(handler, response)
                    }
                }
                .onFailure {
                        CardModalEffects.showCTADeleteLoading = false
                    CardModalEffects.hideDeleteDialog()
                    onThrowable(handler, it)
                }
        }
    }

    /** Asks for a new Checkout.com payment session for the card component. */
    private fun reloadPaymentSession() {
        // The amount falls back to 0.0 when there is no order or its amount does not parse, e.g.
        // "12.50" gives 12.5 and "" gives 0.0.
        val state = uiState.value
        viewModelScope.launch {
            runCatching {
                paymentMethodApi.getPaymentSessionSuspend(
                    CheckoutPaymentRequest(
                        MelvoVanCreditCardType.CHECKOUTCOM.type,
                        state.currentOrderStatus?.amount?.toDoubleOrNull() ?: 0.0,
                        MelvoVanAccountManager.getCurrencyCode(),
                        BillingAddressRequest(state.checkLandingCountryCode)
                    )
                )
            }.onSuccess { session ->
                setState { copy(cardStatus = cardStatus.copy(paymentSession = session, paymentSessionError = false)) }
            }.onFailure {
                // A failure is only flagged in the card status; it is not sent to the checkout
                // handler.
                Timber.tag(TAG).e("Failed to create Checkout Session: $it")
                setState { copy(cardStatus = cardStatus.copy(paymentSessionError = true)) }
            }
        }
    }

    private companion object {
        const val TAG = "CardViewModel"
        /**
         * In milliseconds: 15000 gives the 15-second limit used by both the Rx timeouts and
         * withTimeout.
         */
        const val TIME_OUT = 15000L
    }
}
