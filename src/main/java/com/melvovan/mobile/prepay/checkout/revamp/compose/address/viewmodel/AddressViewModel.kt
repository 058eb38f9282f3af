/*
 * Drives the checkout address drawer: it loads the saved address list, loads the address form for
 * each country, looks up addresses while the user types, submits new or edited addresses, and
 * deletes addresses. Requests come in as AddressEvent values through handleEvents. Results go out
 * through setState on AddressViewState, through setEffect, through calls on the shared
 * AddressModalEffects object (loading flags, page stack, pending addresses) and through actions
 * dispatched to a CheckoutHandler. A submission validates the form and builds a SubmissionContext.
 * It then runs the Koin-provided interceptor chain and ends with a create or update call followed
 * by a list refresh. Work runs as coroutines in viewModelScope and as RxJava subscriptions kept in
 * disposables, and both are stopped in onCleared. The init block starts the locker-country and
 * country-list requests and the debounced address-capture collector.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.AddressRetrieveRequest
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.FindAddressRequest
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.SplAddressRequest
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CCLChangeConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.addressFieldMap
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressItemViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.LoqateAddressRequest
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.RealAddressInterceptorChain
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.getCountryList as countryListRequest
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.compose.dialog.DeleteEffects
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.shipping.domain.convertor.getCurrentKeyboardInputLanguage
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.viewmodel.AddressItem
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Receives AddressEvent input in handleEvents and exposes AddressViewState and AddressEffect
 * through BaseViewModel. Its public suspend checks (checkCCLIsMatched,
 * checkAutoShipAvailableWithPickUp) take a continuation action so that a caller can defer or skip
 * the next submission step.
 */
class AddressViewModel :
    BaseViewModel<AddressViewState, AddressEvent, AddressEffect>() {
    /**
     * One-shot flag. validateOrderInSubscription sets it, and checkOrderInSubscription clears it
     * before doing its work, so each arming causes at most one refetch.
     */
    private var validateOrderInSubscription = false

    /**
     * With no replay and one extra buffer slot, tryEmit in findCaptureAddress can hand a request
     * to the collector started in init without suspending; that collector debounces the requests
     * before calling getLoqateCaptureAddress.
     */
    private var captureAddressFlow = MutableSharedFlow<LoqateAddressRequest>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * Holds the RxJava subscriptions from deleteAddress and from both form loaders; onCleared
     * clears them so their callbacks stop touching state.
     */
    private val disposables = CompositeDisposable()

    /**
     * Collector job of captureAddressFlow, assigned in init and cancelled in onCleared.
     */
    private var job: Job? = null

    /**
     * Pending delayed scroll from findCaptureAddress; each new focus event cancels it before
     * scheduling a new one, so only the latest scroll fires.
     */
    private var scrollJob: Job? = null

    /**
     * Runs action right away unless the selected country differs from both the context's current
     * country and the account country. Example: selected AE, current SA, account SA means the
     * dialog is shown and action waits for the positive button. Selected SA matches and action
     * runs immediately.
     */
    suspend fun checkCCLIsMatched(
        submissionContext: SubmissionContext,
        handler: CheckoutHandler,
        action: suspend (SubmissionContext) -> Unit
    ) {
        // CCL check: the user selected a country different from the current CCL
        if (submissionContext.selectedCountryCode != submissionContext.currentCountryCode &&
            submissionContext.selectedCountryCode != MelvoVanAccountManager.getCountryCode()) {
            // The submit spinner is hidden before the dialog appears, because nothing continues
            // until the user answers.
            AddressModalEffects.hideAddressLoading()
            showCountryMismatchDialog(submissionContext, handler, action)
            // Returning here leaves the action to the dialog's positive button; the negative
            // button never calls it.
            return
        }
        Timber.tag(A_TAG).i("country is match with ccl. submitLoading: ${AddressModalEffects.showAddressSubmitLoading}")
        action(submissionContext)
    }

    /**
     * Builds a CCLChangeConfirmActDialog whose positive button runs action and whose negative
     * button just closes it. The dialog is dispatched through the handler rather than shown
     * directly.
     */
    private fun showCountryMismatchDialog(
        submissionContext: SubmissionContext,
        handler: CheckoutHandler,
        action: suspend (SubmissionContext) -> Unit
    ) {
        Timber.tag(A_TAG).i("showCountryMismatchDialog")
        // The selected code is stored under both "switch" and "user_select_countryCode", and the
        // account code under both "continue" and "cclCountryCode".
        val bundle = Bundle().apply {
            putString("switch", submissionContext.selectedCountryCode)
            putString("continue", MelvoVanAccountManager.getCountryCode())
            putString("user_select_countryCode", submissionContext.selectedCountryCode)
            putString("cclCountryCode", MelvoVanAccountManager.getCountryCode())
        }
        val dialog = CCLChangeConfirmActDialog.newInstance(bundle)?.apply {
            setOnPositiveAction {
                // A tap does nothing while the dialog reports showPositiveLoading, so one dialog
                // starts the action at most once per non-loading state.
                if (!showPositiveLoading) {
                    // The button callback is not a suspend function, so the suspend action is
                    // launched in viewModelScope and keeps running after the dialog is dismissed.
                    viewModelScope.launch {
                        action(submissionContext)
                    }
                    // For the "switchToPickup" scenario the address loading overlay is not shown;
                    // every other scenario shows it while the action runs.
                    if (submissionContext.scenario != "switchToPickup") {
                        AddressModalEffects.showAddressLoading()
                    }
                    dismissAllowingStateLoss()
                }
            }
            // Cancelling only dismisses the dialog; the submission simply stops and no loading is
            // left shown, since it was hidden before the dialog opened.
            setOnNegativeAction {
                dismissAllowingStateLoss()
                Timber.tag(A_TAG)
                    .i("showCountryMismatchDialog onNegativeAction resume with false")
            }
        } ?: return

        handler.dispatch(
            CheckoutAction.ShowDialogFragment(dialog)
        )
    }

    /**
     * For a non-subscription cart (isSubscription null or false), action runs directly. Otherwise
     * every outcome goes through changeASToOneTime. When auto-ship is disabled for the selected
     * country, no type is passed and action runs after unsubscribing. When auto-ship is enabled,
     * or the check fails, type "SHIPPING_METHOD" is passed, which refreshes the order review and
     * never calls action.
     */
    suspend fun checkAutoShipAvailableWithPickUp(
        submissionContext: SubmissionContext,
        handler: CheckoutHandler,
        action: suspend (SubmissionContext) -> Unit
    ) {
        val isSubscription = uiState.value.isSubscription
        if (isSubscription != true) {
            Timber.tag(A_TAG).i("no need to check country is as enabled")
            action(submissionContext)
            return
        }
        Timber.tag(A_TAG).i("cart has AS order check selected country is AS enabled")
        AddressModalEffects.showAddressLoading()
        // Timeouts and API errors become a failed Result here, so they reach the fallback branch
        // below instead of escaping the coroutine.
        val isAS: Result<Boolean> = runCatchingCancellable {
            isAutoShipEnabled(submissionContext.selectedCountryCode)
        }
        // isSuccess with getOrNull false means the country does not support auto-ship; a true
        // result takes the else branch.
        if (isAS.isSuccess) {
            if (isAS.getOrNull() == false) {
                AddressModalEffects.hideAddressLoading()
                changeASToOneTime(submissionContext, handler, action = action)
            } else {
                AddressModalEffects.hideAddressLoading()
                changeASToOneTime(
                    submissionContext = submissionContext,
                    handler = handler,
                    type = "SHIPPING_METHOD",
                    action = action
                )
            }
        } else {
            // when check AS country fail, switch AS to onetime as default
            changeASToOneTime(
                submissionContext = submissionContext,
                handler = handler,
                type = "SHIPPING_METHOD",
                action = action
            )
        }
    }

    /**
     * Every view model instance starts from a default AddressViewState; list and form data are
     * filled later by initAddressListState and initAddressFormState.
     */
    override fun initUiState(): AddressViewState {
        return AddressViewState()
    }

    /**
     * Routes each event kind to its handler; most handlers start their own coroutine or Rx
     * request, so this returns before any network work finishes.
     */
    override fun handleEvents(event: AddressEvent) {
        when (event) {
            is AddressEvent.SelectAddress -> {
                selectAddress(event)
            }
            is AddressEvent.LoadExpressPayAddress -> {
                // A PayPal shipping address on the order takes precedence over a Google one; with
                // neither, the form is built from regional info in loadExpressAddressForm.
                val address = event.order?.paypalShippingAddress ?: event.order?.googleShippingAddress
                val address1 = address?.toAddress()
                initAddressFormState(address1)
                // The country list is requested in init as well; this asks again only if it is
                // still empty, for example after a failed first request.
                if (uiState.value.countriesList.isNullOrEmpty()) {
                    getCountryList()
                }
                // showError is true, so fields that are already invalid are highlighted as soon as
                // the express form arrives.
                loadExpressAddressForm(address1, event.handler, true)
                if (address1 != null) {
                    AddressModalEffects.showAddressForm(address1)
                }
            }
            is AddressEvent.LoadAddress -> {
                // A pending express address on AddressModalEffects wins over the normal list flow;
                // loadExpressAddress clears it after one use.
                val expressAddress = AddressModalEffects.expressAddress
                if (expressAddress != null) {
                    loadExpressAddress(expressAddress, event)
                } else {
                    loadAddress(event)
                }
            }
            is AddressEvent.LoadAddressForm -> {
                val address = event.address
                initAddressFormState(address)
                if (uiState.value.countriesList.isNullOrEmpty()) {
                    getCountryList()
                }
                loadAddressForm(address, event.handler)
                if (address != null) {
                    AddressModalEffects.showAddressForm(address)
                } else {
                    AddressModalEffects.showAddressNewForm()
                }
            }
            is AddressEvent.NotifyFormValueChanged -> {
                // The field is written first, so the lookups below read the new value. Lookups are
                // skipped in the express checkout flow.
                val formField = event.formField
                setState {
                    updateFormField(formField) ?: this
                }
                if (!event.checkoutFlow.isExpress()) {
                    findShortAddress(event)
                    findCaptureAddress(event)
                }
            }
            is AddressEvent.FindCaptureAddress -> {
                // A suggestion with hasArrow is a container, so the lookup drills into it using
                // the keyboard language. A leaf item closes the dropdown and retrieves the full
                // address by its id.
                val addressItem = event.addressItem
                val formField = event.formField
                if (addressItem.hasArrow) {
                    val preLanguage = getLanguage()
                    findAddressInContainer(formField, addressItem.id.orEmpty(), formField.countryCode, preLanguage)
                } else {
                    setState {
                        updateFormField(
                            formField.copy(
                                showDropDownMenu = false,
                                captureAddress = null
                            )
                        ) ?: this
                    }

                    // An item with a null id is retrieved with an empty id.
                    getRetrieveAddress(addressItem.id.orEmpty(), formField.countryCode)
                }
            }

            is AddressEvent.SubmitEditedAddress -> {
                executeSubmission(event)
            }

            is AddressEvent.SubmitExpressEditedAddress -> {
                updateExpressPayAddress(event)
            }

            is AddressEvent.DeleteAddress -> {
                deleteAddress(event.handler, event.address)
            }

            is AddressEvent.SelectCountryOrCity -> {
                selectCountryOrCity(event.formField, event.handler)
            }

            is AddressEvent.ChangeCountryState -> {
                // For a city or region pick, the value is set and validated, then every field's
                // city and state list is refreshed, which may change or clear dependent fields.
                // For a country pick, the form is reloaded only when the code actually changes.
                if (!event.formField.isCountryType) {
                    setState {
                        updateDropdownStateCity(event.formField.raw.key ?: "") {
                            it.copy(value = event.name).validate()
                        } ?: this
                    }
                    viewModelScope.launch {
                        getCityStateListForEachField(false)
                    }
                } else {
                    if (event.code != uiState.value.formCountryCode) {
                        AddressModalEffects.setShowLoading(true)
                        // An Address holding only the new country code makes loadAddressForm fetch
                        // that country's form without prefilled regional values; the loading flag
                        // set here is cleared in its callbacks.
                        loadAddressForm(Address(countryCode = event.code), event.handler)
                    }
                }
            }
        }
    }

    fun validateOrderInSubscription() {
        validateOrderInSubscription = true
    }

    /**
     * Refetches the saved list and looks up the address in the form by id. Its country field is
     * made editable only when orderSubscriptionUsed is not true. A fetch failure shows a retry
     * dialog, and fetchAddressList clears the loading flag either way.
     */
    fun checkOrderInSubscription(handler: CheckoutHandler) {
        if (validateOrderInSubscription) {
            validateOrderInSubscription = false
            AddressModalEffects.setShowLoading(true)
            fetchAddressList(
                success = {
                    val addressId = uiState.value.address?.addressId
                    val address = it.find { address -> address.addressId == addressId }
                    if (address != null) {
                        setState {
                            copy(
                                address = address
                            ).updateFormField("countryCode") {
                                it.copy(isEditable = !(address.orderSubscriptionUsed == true))
                            } ?: this
                        }
                    }
                },
                fail = {
                    onThrowable(handler, it, true)
                }
            )
        }
    }

    /**
     * Submission runs in this order: check form errors, build the context, run the interceptor
     * chain from index 0, store its state, check errors again, and then update or create the
     * address. Any failure drops to the catch block. SubmissionInternalError ends the flow quietly
     * because checkErrors has already scrolled to the bad field.
     */
    private fun executeSubmission(addressEvent: AddressEvent.SubmitEditedAddress) {
        viewModelScope.launch {
            try {
                // A validated snapshot is used when the state offers one, so the error check sees
                // the field errors rather than only the raw input.
                val validation = uiState.value.validation ?: uiState.value
                checkErrors(validation)
                val submissionContext = createSubmissionContext(
                    addressEvent.currentCountryCode,
                    validation.formCountryCode,
                    validation
                )
                AddressModalEffects.showAddressLoading()
                // Interceptors come from Koin under the qualifier "address_submit_interceptors"
                // and may replace the context. The chain returns the final context, whose state,
                // form, id and default flag drive the network call.
                val result = RealAddressInterceptorChain(
                    CheckoutKoinContext.get().get(named("address_submit_interceptors")),
                    0,
                    submissionContext,
                    addressEvent.handler
                ).proceed(submissionContext)
                setState {
                    result.addressViewState
                }
                // The chain may have changed fields (for example after a verification step), so
                // errors are checked again on the stored state before anything is sent.
                uiState.value.let {
                    checkErrors(it)
                }
                AddressModalEffects.showAddressLoading()
                val addressId = result.addressId
                // A non-blank address id means edit and goes through updateAddress; a null or
                // blank id creates a new address.
                if (!addressId.isNullOrBlank()) {
                    Timber.tag(A_TAG).i("Requesting update for existing address ID: $addressId")
                    val response = updateAddress(addressId, result.requestForm, result.isDefault)
                    AddressModalEffects.hideAddressLoading()
                    if (response.isSuccessful) {
                        fetchAddressList()
                        // isEdit reflects whether any field differs from the loaded address; the
                        // create path always reports true.
                        setEffect(AddressEffect.SelectAddress(result.getAddress(), isEdit = result.addressViewState.isAnyFieldEdited()))
                    } else {
                        throw HttpException(response)
                    }
                } else {
                    Timber.tag(A_TAG).i("Requesting creation of a new address")
                    val response = createAddress(result.requestForm)
                    AddressModalEffects.hideAddressLoading()
                    // The first and last characters of the body are stripped. Example: a body of
                    // "A1B2", quotes included, gives A1B2. A body shorter than two characters
                    // makes substring throw, which lands in the generic catch below.
                    val newId = response.body()?.string()?.let { originId ->
                        originId.substring(1, originId.length - 1)
                    }
                    // A 2xx response with an empty or blank id is still treated as an error and
                    // raised as HttpException.
                    if (response.isSuccessful && !newId.isNullOrBlank()) {
                        Timber.tag(A_TAG).i("Successfully created address ID: $newId")
                        // On create the default preference is set in a separate call after the id
                        // is known; on update, updateAddress does it itself.
                        if (result.isDefault) {
                            setDefault(newId)
                        }
                        fetchAddressList()
                        setEffect(AddressEffect.SelectAddress(result.getAddress(newId), isEdit = true))
                    } else {
                        throw HttpException(response)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.tag(A_TAG).e(e)
                AddressModalEffects.hideAddressLoading()
                when (e) {
                    is SubmissionInternalError -> {
                    }
                    else -> {
                        onThrowable(addressEvent.handler, e)
                    }
                }
            }
        }
    }

    /**
     * Express checkout performs the same validation and verification-state calculation as
     * executeSubmission, but sends nothing to the server. It only emits SelectExpressAddress with
     * the built address.
     */
    private fun updateExpressPayAddress(
        addressEvent: AddressEvent.SubmitExpressEditedAddress
    ) {
        viewModelScope.launch {
            try {
                val validation = uiState.value.validation ?: uiState.value
                checkErrors(validation)
                val submissionContext = createSubmissionContext(
                    addressEvent.currentCountryCode,
                    validation.formCountryCode,
                    validation
                )

                val address = submissionContext.getAddress()
                setEffect(AddressEffect.SelectExpressAddress(address, isEdit = submissionContext.addressViewState.isAnyFieldEdited()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.tag(A_TAG).e(e)
                AddressModalEffects.hideAddressLoading()
            }
        }
    }

    /**
     * Fetches the saved addresses with a 15-second timeout and removes duplicates. The success
     * callback runs before the shared regional info and this state are updated, so code inside it
     * still sees the previous addressListState. The loading flag is cleared after both success and
     * failure.
     */
    private fun fetchAddressList(
        success: ((List<Address>) -> Unit)? = null,
        fail: ((Throwable) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            val result = runCatchingCancellable {
                withTimeout(TIME_OUT) {
                    FetchAddressList().invoke(this)
                }
            }
            if (result.isSuccess) {
                // distinctBy keeps the first address for each id, and all addresses with a null id
                // collapse into one.
                val addresses = result.getOrThrow().distinctBy { it.addressId }
                success?.invoke(addresses)
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingRegionalState { localState ->
                        localState.copy(addressList = addresses)
                    }
                )
                setState {
                    // addressListState gets the display order from sortedAddressList, while
                    // defaultAddressList keeps the fetched order for recordAddressList to re-sort
                    // later.
                    copy(
                        addressListState = DataState.Success(sortedAddressList(addresses)),
                        defaultAddressList = addresses,
                    )
                }
            }

            result.exceptionOrNull()?.let {
                fail?.invoke(it)
            }
            AddressModalEffects.setShowLoading(false)
        }
    }

    /**
     * Marks an address as the customer's default through the preferences API. The response is not
     * examined, and a thrown error propagates to the caller.
     */
    private suspend fun setDefault(addressId: String) {
        CheckoutKoinContext.get().get<AddressApi>().patchDefaultAddressToCustomerPreferences(
            SecureCheckoutApiInterfaceV3.CustomerPreferences().apply {
                defaultAddressId = addressId
            }
        )
    }

    /**
     * When the state has an error field, this stores that state so the errors appear and emits a
     * scroll effect. It then throws SubmissionInternalError to stop the caller. With no error
     * field it neither writes state nor throws.
     */
    private fun checkErrors(viewState: AddressViewState) {
        viewState.firstErrorFormField?.let { firstError ->
            Timber.tag(A_TAG).i("firstError index: ${firstError.first} key is ${firstError.second.raw.key} err msg is: ${firstError.second.errMsg}, submitLoading: ${AddressModalEffects.showAddressSubmitLoading}")

            setState {
                viewState
            }
            setEffect(AddressEffect.ScrollToErrorField(firstError))
            throw SubmissionInternalError("Submission cancelled Because there are still errors in the form. submitLoading: ${AddressModalEffects.showAddressSubmitLoading}")
        }
    }

    /**
     * Runs the auto-ship lookup on the IO dispatcher; exceptions propagate to the caller's
     * runCatchingCancellable.
     */
    private suspend fun isAutoShipEnabled(countryCode: String): Boolean {
        return withContext(Dispatchers.IO) {
            CheckoutKoinContext.get().get<OrderReviewApi>().isAutoShipEnabled(
                countryCode = countryCode
            )
        }
    }

    /**
     * Switches to Main and launches a new coroutine, so this returns before unSubscribeAll
     * finishes. With type "SHIPPING_METHOD" the order review is refreshed and action is never
     * called. For every other type, action runs whether or not unsubscribing succeeded, and
     * loading is hidden only after a failure, leaving it for the action to clear on success.
     */
    private suspend fun changeASToOneTime(
        submissionContext: SubmissionContext,
        handler: CheckoutHandler,
        type: String? = null,
        action: suspend (SubmissionContext) -> Unit
    ) {
        withContext(Dispatchers.Main) {
            viewModelScope.launch {
                AddressModalEffects.showAddressLoading()
                val result = runCatchingCancellable {
                    CartComponents.domainManager.cartApiV2.unSubscribeAll()
                }
                when (type) {
                    "SHIPPING_METHOD" -> {
                        handler.dispatch(CheckoutAction.GetCurrentOrderReview())
                        AddressModalEffects.hideAddressLoading()
                    }
                    "switchToPickup" -> {
                        if (result.isFailure) {
                            AddressModalEffects.hideAddressLoading()
                        }
                        action(submissionContext)
                    }
                    else -> {
                        if (result.isFailure) {
                            AddressModalEffects.hideAddressLoading()
                        }
                        action(submissionContext)
                    }
                }
            }
        }
    }

    /**
     * Works out whether the address needs verification and which verificationState to send. The
     * five Loqate-related fields in the form are compared against a reference: the retrieved
     * Loqate address if there is one, otherwise the loaded address's field map. A null current or
     * selected country code falls back to the account country.
     */
    private fun createSubmissionContext(
        currentCountryCode: String?,
        selectedCountryCode: String?,
        addressViewState: AddressViewState
    ): SubmissionContext {

        val formCountryCode = addressViewState.formCountryCode
        val keyLoqate = listOf("addressLine1", "addressLine2", "city", "postalCode", "regionName")

        // 获取映射，用于快速通过 key 查找 FormField
        val currentFormMap = addressViewState.formFieldList.associateBy { it.key }
        // A Loqate retrieval takes priority as the reference, so picking a suggestion and then
        // editing one of these fields counts as a change.
        val originFormMap = addressViewState.retrieveAddress ?: addressViewState.address?.let { address ->
            address.addressFieldMap
        }

        // 仅当以下【任意一个】值发生变化时，我们才认为地址已修改，否则认为地址未修改：
        var validateVerifyKey = false
        for (key in keyLoqate) {
            val field = currentFormMap[key]
            Timber.tag("${A_TAG}Loqate").i(
                "key: %s, isSameValue: %s, inputValue: %s, ref: %s",
                key,
                field?.isSameValue(originFormMap?.get(key) ?: ""),
                currentFormMap[key]?.value,
                originFormMap?.get(key)
            )
            // A change is the first field whose isSameValue against the reference returns false; a
            // key missing from the reference compares against "". A field absent from the form
            // gives null and never counts as changed. Example: reference addressLine1 "12 Main St"
            // and input "14 Main St" sets validateVerifyKey.
            if (field?.isSameValue(originFormMap?.get(key) ?: "") == false) {
                validateVerifyKey = true
                break
            }
        }

        // With no loaded address, or no state on it, the starting state is NotVerified.
        val originVerificationState = addressViewState.address?.verificationState?.toString() ?: VerificationState.NotVerified.value
        val isVerifySupported = isVerifyEnabled(formCountryCode)

        // The first matching case wins. Verification off for the country gives VerifiedByCustomer,
        // even after edits. With verification on, an edited field gives NotVerified. Unchanged
        // fields after a Loqate retrieval give VerifiedByLoqate, and otherwise the address keeps
        // its stored state.
        val newVerificationState = when {
            !isVerifySupported -> VerificationState.VerifiedByCustomer.value
            validateVerifyKey -> VerificationState.NotVerified.value
            addressViewState.retrieveAddress != null -> VerificationState.VerifiedByLoqate.value
            else -> originVerificationState
        }

        // Loqate verification is needed only where it is supported, and then when a field changed
        // or when no suggestion was retrieved and the address is still NotVerified. Example: a
        // brand-new address has no reference, so any typed addressLine1 counts as changed and
        // verification is needed.
        val isNeedToVerifyByLoqate =
            isVerifySupported && (validateVerifyKey || (addressViewState.retrieveAddress == null && originVerificationState == VerificationState.NotVerified.value))
        Timber.tag(A_TAG).i("isNeedToVerifyByLoqate: $isNeedToVerifyByLoqate, isVerifySupported: $isVerifySupported, isAddressChanged: $validateVerifyKey, originalState: $originVerificationState")
        // verificationState is written into the request form; when the state provides no form, an
        // empty map is sent and carries no verification state.
        val requestForm = addressViewState.shippingAddressRequestForm?.apply {
            this["verificationState"] = newVerificationState
        }
        // The scenario is always "submit" here, which lets the CCL dialog show the loading overlay
        // after confirmation.
        return SubmissionContext(
            scenario = "submit",
            currentCountryCode = currentCountryCode ?: MelvoVanAccountManager.getCountryCode(),
            selectedCountryCode = selectedCountryCode ?: MelvoVanAccountManager.getCountryCode(),
            addressId = uiState.value.address?.addressId,
            addressViewState = addressViewState,
            requestBody = requestForm ?: hashMapOf(),
            isNeedToVerifyByLoqate = isNeedToVerifyByLoqate
        )
    }

    /**
     * A null return from createNewAddress fails the not-null assertion; the resulting exception is
     * caught by executeSubmission and reported through onThrowable.
     */
    private suspend fun createAddress(param: Map<String, String>): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            CheckoutKoinContext.get().get<AddressApi>().createNewAddress(param)!!
        }
    }

    /**
     * The default preference is set only after a successful update, inside the same IO context, so
     * the caller's hideAddressLoading waits for both calls.
     */
    private suspend fun updateAddress(addressId: String, param: Map<String, String>, isDefault: Boolean): Response<Void?> {
        return withContext(Dispatchers.IO) {
            val response = CheckoutKoinContext.get().get<AddressApi>().updateAddressWithVerification(addressId, param)
            if (isDefault && response.isSuccessful) {
                setDefault(addressId)
            }
            response
        }
    }

    /**
     * Sets the list state from the order, then fetches the saved addresses. The express flow opens
     * an empty form; other flows pass the list and the order's address id to the handler to pick
     * the selected address. A failure is shown as a toast rather than a retry dialog.
     */
    fun loadData(
        orderReview: Order,
        handler: CheckoutHandler,
        checkoutFlow: CheckoutFlow
    ) {
        initAddressListState(orderReview)
        viewModelScope.launch {
            try {
                fetchAddressList(
                    success = { list ->
                        if (checkoutFlow.isExpress()) {
                            AddressModalEffects.showAddressNewForm()
                        } else {
                            handler.dispatch(
                                CheckoutAction.CheckSelectedAddressList(
                                    list = list,
                                    defaultAddressId = orderReview.orderAddressId,
                                    checkoutFlow = checkoutFlow,
                                )
                            )
                        }
                    },
                    fail = {
                        onThrowable(handler, it, false)
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.tag(A_TAG).e(e)
                onThrowable(handler, e, false)
            }
        }
    }

    private fun initAddressListState(
        orderReview: Order,
    ) {
        setState {
            // Returns the state unchanged when addressInitState yields null.
            addressInitState?.copy(
                isDefault = false,
                selectedAddressId = orderReview.orderAddressId,
                isSubscription = orderReview.showSubscriptionPopForAddress,
                lastPurchaseAddressId = orderReview.lastPurchasedAddressId
            ) ?: this
        }
    }

    /**
     * Scrolls the form to its top and resets form state around the given address. isDefault
     * follows the address's own flag, or, when that is null, becomes true only if no default
     * exists yet. isConfirmToHide is true unless the address is the default.
     */
    private fun initAddressFormState(address: Address? = null) {
        setEffect(
            AddressEffect.ScrollToForm(0, 0, false)
        )
        setState {
            addressFormInitState?.copy(
                address = address,
                isDefault = address?.isDefault ?: !hasDefaultAddress,
                isConfirmToHide = !(address?.isDefault == true)
            ) ?: this
        }
    }

    /**
     * The imported country-list function is aliased as countryListRequest because, inside this
     * class, the name getCountryList resolves to this member. Unlike fetchAddressList, state is
     * updated before onSuccess runs, and the loading flag is always cleared.
     */
    private fun getCountryList(onSuccess: ((List<CountryModels>) -> Unit)? = null, onFailure: ((Throwable) -> Unit)? = null) {
        viewModelScope.launch {
            val result = runCatchingCancellable {
                withTimeout(TIME_OUT) {
                    countryListRequest()
                }
            }
            if (result.isSuccess) {
                val countryList = result.getOrThrow()
                setState {
                    plus(countryList) ?: this
                }
                onSuccess?.invoke(countryList)
            }
            result.exceptionOrNull()?.let {
                onFailure?.invoke(it)
            }
            AddressModalEffects.setShowLoading(false)
        }
    }

    /**
     * True only when the address is stored as NotVerified and address-book verification is enabled
     * for its country, or for the account country when the address has none.
     */
    fun isNeedVerifyByLoqate(address: Address): Boolean {
        val isVerifyStateNotVerified = address.verificationState?.toString() == VerificationState.NotVerified.value

        return isVerifyStateNotVerified &&
            CheckoutKoinContext.get().get<PrepayConfig>().isAddressBookVerifyEnabled(address.countryCode ?: MelvoVanAccountManager.getCountryCode())
    }

    /**
     * If the form page is on top of the page stack, that form is reloaded instead of the list.
     * Otherwise the fetched list is checked. A selected address marked isValid false opens its
     * form, and an empty list opens a new form. An address whose isValid is null is not treated as
     * invalid.
     */
    private fun loadAddress(event: AddressEvent.LoadAddress) {
        if (AddressModalEffects.addressStack.current is AddressPage.AddressForm) {
            val address = (AddressModalEffects.addressStack.current as AddressPage.AddressForm).address
            setEvent(AddressEvent.LoadAddressForm(address, event.handler))
        } else {
            fetchAddressList(
                success = {
                    val firstInvalidAddress = it.firstOrNull { it.addressId == event.selectedAddressId && it.isValid == false }
                    if (firstInvalidAddress != null) {
                        setEvent(AddressEvent.LoadAddressForm(firstInvalidAddress, event.handler))
                    }
                    if (it.isEmpty()) {
                        AddressModalEffects.showAddressNewForm()
                        setEvent(AddressEvent.LoadAddressForm(null, event.handler))
                    }
                },
                fail = {
                    setEffect(AddressEffect.HideAddressDrawer)
                    onThrowable(event.handler, it, false)
                }
            )
        }
    }

    /**
     * The list is fetched first so that defaultAddressList and hasDefaultAddress are current
     * before the express form is built. The pending express address is cleared on both success and
     * failure, so it is used once.
     */
    private fun loadExpressAddress(address: Address?, event: AddressEvent.LoadAddress) {
        fetchAddressList(
            success = {
                initAddressFormState(address)
                if (uiState.value.countriesList.isNullOrEmpty()) {
                    getCountryList()
                }
                loadExpressAddressForm(address, event.handler, true)
                AddressModalEffects.showAddressNewForm()
                AddressModalEffects.expressAddress = null
            },
            fail = {
                AddressModalEffects.expressAddress = null
                setEffect(AddressEffect.HideAddressDrawer)
                onThrowable(event.handler, it, false)
            }
        )
    }

    /**
     * Gives priority 3 to the selected id, 2 to the default, 1 to the last purchase and 0 to the
     * rest. The descending sort is stable, so equal priorities keep their fetched order. Example:
     * [A, B default, C last purchase, D selected] becomes D, B, C, A. when compares by equality,
     * so an address with a null id matches a null default or last-purchase id.
     */
    private fun sortedAddressList(
        addresses: List<Address>,
        selectedId: String = uiState.value.selectedAddressId ?: ""
    ): List<AddressItemViewState> {
        val itemStates = addresses.map { AddressItemViewState(it, uiState.value.lastPurchaseAddressId) }
        val defaultAddressId = addresses.find { it.isDefault == true }?.addressId
        val lastPurchaseAddressId = uiState.value.lastPurchaseAddressId
        Timber.tag(A_TAG).i("sortedAddressList, selectedId: $selectedId")
        // Selected address first, then the default one, then the last purchased one
        return itemStates.sortedByDescending {
            when (it.address.addressId) {
                selectedId -> 3
                defaultAddressId -> 2
                lastPurchaseAddressId -> 1
                else -> 0
            }
        }
    }

    private fun selectAddress(selectAddressEvent: AddressEvent.SelectAddress) {
        // The first component of the event is ignored; the second and third are the address and
        // handler.
        val (_, address, handler) = selectAddressEvent
        viewModelScope.launch {
            // An invalid address goes to its edit form instead of being selected, and the effect
            // below is skipped.
            if (!checkoutSelectedAddressIsValid(address, handler)) {
                return@launch
            }
            setEffect(AddressEffect.SelectAddress(address, false))
        }
    }

    /**
     * Hides the overlay and reopens the form with the address built from the submission context
     * under the given id. It is public so that code outside this class, such as the submit
     * interceptors, can send the user back to the form.
     */
    fun redirectAddressFormIfErrorOccurs(submissionContext: SubmissionContext, addressId: String, handler: CheckoutHandler) {
        AddressModalEffects.hideAddressLoading()
        val updatedAddress = submissionContext.getAddress(addressId)
        setEvent(AddressEvent.LoadAddressForm(updatedAddress, handler))
    }

    /**
     * isValid null or true counts as valid and clears any pending invalid address. Otherwise the
     * list is re-sorted with this address first, the list is scrolled to the top, and the address
     * is kept as pendingInvalidAddress. Its form is then opened and false is returned.
     */
    fun checkoutSelectedAddressIsValid(selectedAddress: Address, handler: CheckoutHandler): Boolean {
        if (selectedAddress.isValid == null || selectedAddress.isValid == true) {
            AddressModalEffects.pendingInvalidAddress = null
            return true
        }
        recordAddressList(selectedAddress)
        setEffect(AddressEffect.ScrollToAddress(0, 0, false))
        Timber.tag(A_TAG).i("address is invalid show form page to edit")
        // Earlier returns leave only isValid false here, so the selected address is what gets
        // stored.
        AddressModalEffects.pendingInvalidAddress = if (selectedAddress.isValid == false) selectedAddress else null
        setEvent(AddressEvent.LoadAddressForm(selectedAddress, handler))
        return false
    }

    /**
     * Re-sorts the last fetched list with this address treated as selected and marks it selected
     * in state; with no fetched list it does nothing.
     */
    private fun recordAddressList(selectedAddress: Address) {
        val originAddressList = uiState.value.defaultAddressList
        if (!originAddressList.isNullOrEmpty()) {
            val addressList = sortedAddressList(originAddressList, selectedAddress.addressId ?: "")
            setState {
                copy(
                    addressListState = DataState.Success(addressList),
                    selectedAddressId = selectedAddress.addressId,
                )
            }
            Timber.tag(A_TAG).i("recordAddressList, selectedAddress: ${selectedAddress.addressLine1}, selectedAddressId: ${selectedAddress.addressId}, first address: ${addressList.firstOrNull()?.address?.addressLine1}")
        }
    }

    /**
     * Deletes through RxJava with the 15-second timeout, running on IO and delivering on the main
     * thread. The delete-dialog loading is cleared on every outcome. A 2xx response triggers
     * notifyAddressIsDeleted. A non-2xx response or an error shows the same generic delete-failed
     * toast.
     */
    private fun deleteAddress(handler: CheckoutHandler, address: Address) {
        disposables.add(
            CheckoutKoinContext.get().get<AddressApi>().deleteAddress(address.addressId.orEmpty())
                .timeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.tag(A_TAG).i("delete address, code: ${it.code()}")
                        DeleteEffects.showLoading = false
                        if (it.isSuccessful) {
                            notifyAddressIsDeleted(address, handler)
                        } else {
                            // Passing a genericMessage means the HTTP reason phrase is never used
                            // for this toast.
                            onBusinessError(handler, it, GlobalContext.get().get<Application>().getString(R.string.ids_txt_delete_failed))
                        }
                    },
                    {
                        Timber.tag(A_TAG).i("delete address failed: $it")
                        DeleteEffects.showLoading = false
                        val errorMsg = GlobalContext.get().get<Application>().getString(R.string.ids_txt_delete_failed)
                        handler.dispatch(
                            CheckoutAction.ShowCheckoutToastMessage(
                                errorMsg,
                                ToastError
                            )
                        )
                    }
                )
        )
    }

    /**
     * After a delete, closes the confirm dialog and pops the page, then publishes the address with
     * its id cleared to the shared regional info. It tells the handler which address was removed
     * and refetches the list, showing a retry dialog if the refetch fails.
     */
    private fun notifyAddressIsDeleted(address: Address, handler: CheckoutHandler) {
        AddressModalEffects.hideDeleteConfirmDialog()
        AddressModalEffects.goBack()
        SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.UpdateAddress(address.copy(addressId = null)))

        handler.dispatch(CheckoutAction.CheckSelectedAddressIsDeleted(address))

        viewModelScope.launch {
            // The address UI is unfrozen before the refetch starts, not after it completes.
            AddressModalEffects.setAddressUIFrozen(false)
            fetchAddressList(
                fail = { throwable ->
                    onThrowable(handler, throwable)
                }
            )
        }
    }
    /***************** Form Interaction *******************************************************************/

    private fun loadExpressAddressForm(address: Address? = null, handler: CheckoutHandler, showError: Boolean) {
        val addr = address ?: CartComponents.store.uiState.shippingRegionalInfo.let {
            val city = if (MelvoVanAccountManager.getCountryCode() == it.countryCode && !it.cityValue.equals("KSARES", true)) it.cityDisplayName else ""
            val zipCode = if (MelvoVanAccountManager.getCountryCode() == it.countryCode) it.postalCode else ""
            Address(city = city, postalCode = zipCode, countryCode = MelvoVanAccountManager.getCountryCode())
        }
        // Locker countries are ensured before the form request, so the reducer can rely on them.
        getLockerCountries {
            disposables.add(CheckoutKoinContext.get().get<AddressApi>()
                .getShippingAddressForm(addr.countryCode ?: MelvoVanAccountManager.getCountryCode())
                .timeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .compose(schedulers())
                .subscribe(
                    {
                        AddressModalEffects.setShowLoading(false)
                        setState {
                            reduceExpressPayViewState(addr, it) ?: this
                        }

                        // checkErrors throws once it finds an error; runCatchingCancellable
                        // absorbs that throw so that only its state write and scroll effect
                        // remain.
                        if (showError) {
                            val validation = uiState.value.validation ?: uiState.value
                            runCatchingCancellable {
                                checkErrors(validation)
                            }
                        }
                        // jumpToError may emit a second scroll effect for the same field, this
                        // time also moving the cursor to the end of the value.
                        jumpToError()

                        viewModelScope.launch {
                            getCityStateListForEachField(address?.isValid == false)
                        }
                    },
                    { throwable ->
                        if (uiState.value.addressFormState !is DataState.Success) {
                            AddressModalEffects.goBack()
                            setState {
                                copy(
                                    addressFormState = DataState.Error(throwable)
                                )
                            }
                        }
                        AddressModalEffects.setShowLoading(false)
                        onThrowable(handler, throwable)
                    }
                ))
        }
    }

    /**
     * Loads the form schema for the address's country and reduces it into state together with the
     * address values. With no address, city and postal code are taken from regional info, but only
     * when they belong to the account country and the region says they are needed. Locker
     * countries are fetched first. A failure pops a form that never loaded and shows a retry
     * dialog.
     */
    private fun loadAddressForm(address: Address? = null, handler: CheckoutHandler) {
        val addr = address ?: CartComponents.store.uiState.shippingRegionalInfo.let { info ->
            val city =
                if (MelvoVanAccountManager.getCountryCode() == info.countryCode &&
                    !info.cityValue.equals("KSARES", true) &&
                    info.isCityNeeded
                ) {
                    info.cityDisplayName
                } else {
                    ""
                }

            val zipCode =
                if (MelvoVanAccountManager.getCountryCode() == info.countryCode && info.isZipCodeNeeded) {
                    info.postalCode
                } else {
                    ""
                }

            Address(city = city, postalCode = zipCode, countryCode = MelvoVanAccountManager.getCountryCode())
        }

        getLockerCountries {
            disposables.add(CheckoutKoinContext.get().get<AddressApi>()
                .getShippingAddressForm(addr.countryCode ?: MelvoVanAccountManager.getCountryCode())
                .timeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .compose(schedulers())
                .subscribe(
                    {
                        AddressModalEffects.setShowLoading(false)
                        setState {
                            reduceViewState(addr, it) ?: this
                        }
                        jumpToError()
                        viewModelScope.launch {
                            getCityStateListForEachField(address?.isValid == false)
                        }
                    },
                    { throwable ->
                        if (uiState.value.addressFormState !is DataState.Success) {
                            AddressModalEffects.goBack()
                            setState {
                                copy(
                                    addressFormState = DataState.Error(throwable)
                                )
                            }
                        }
                        AddressModalEffects.setShowLoading(false)
                        onThrowable(handler, throwable)
                    }
                ))
        }
    }

    /**
     * Requests suggestions for the typed text with an empty container. A failure or timeout
     * becomes null, which closes the dropdown. The result is applied to the field as it is now,
     * not as it was when requested. So if the user cleared the text or left the field meanwhile,
     * nothing is shown. Example: three items and a focused, non-empty field show the dropdown; an
     * unfocused field shows none and clears the list.
     */
    private fun getLoqateCaptureAddress(newFormField: FormField) {
        viewModelScope.launch {
            val api = CheckoutKoinContext.get().get<CheckoutPALApi>()
            val loqateFindResponse = runCatchingCancellable {
                withTimeout(TIME_OUT) {
                    val preLanguage = getLanguage()
                    api.findAddress(
                        FindAddressRequest(
                            text = newFormField.value,
                            country = newFormField.countryCode,
                            container = "",
                            language = preLanguage
                        )
                    ).data
                }
            }.getOrNull()
            // Only items without an error and with non-blank text are kept as suggestions.
            val aItems = loqateFindResponse?.items?.filterNotNull()
                ?.filter { it.error.isNullOrBlank() }
                ?.filter { !it.text.isNullOrBlank() }?.map { AddressItem(it) }
            setState {
                updateFormField(newFormField.raw.key ?: "") { currentField ->
                    val retrieveItems = if (currentField.value.isNotBlank() && currentField.isFocus) aItems else null
                    val showSpinner = if (currentField.value.isNotBlank() && aItems != null) {
                        aItems.isNotEmpty() && currentField.isFocus
                    } else {
                        false
                    }
                    currentField.copy(
                        showDropDownMenu = showSpinner,
                        captureAddress = retrieveItems
                    )
                } ?: this
            }
        }
    }

    /**
     * Lists the children of a container suggestion using an empty search text. On failure the
     * field is left as it was. On success the dropdown shows exactly when at least one usable
     * child exists, whatever the field's focus.
     */
    private fun findAddressInContainer(
        formField: FormField,
        containerId: String,
        countryCode: String,
        languageCode: String
    ) {
        val api = CheckoutKoinContext.get().get<CheckoutPALApi>()
        viewModelScope.launch {
            val result = runCatchingCancellable {
                withTimeout(TIME_OUT) {
                    api.findAddress(
                        FindAddressRequest(
                            text = "",
                            country = countryCode,
                            container = containerId,
                            language = languageCode
                        )
                    ).data
                }
            }
            if (result.isSuccess) {
                val loqateFindResponse = result.getOrNull()
                val aItems = loqateFindResponse?.items
                    ?.filterNotNull()
                    ?.filter { it.error.isNullOrBlank() }
                    ?.filter { !it.text.isNullOrBlank() }
                    ?.map { AddressItem(it) }

                setState {
                    updateFormField(formField.raw.key ?: "") { field ->
                        field.copy(
                            showDropDownMenu = !aItems.isNullOrEmpty(),
                            captureAddress = aItems
                        )
                    } ?: this
                }
            }
        }
    }

    /**
     * Retrieves the full address for a leaf suggestion and merges it into the form. The raw map is
     * kept as retrieveAddress, which createSubmissionContext then uses as its reference and as
     * grounds for VerifiedByLoqate. A null map or a failure leaves state unchanged, and loading is
     * cleared either way.
     */
    private fun getRetrieveAddress(id: String, countryCode: String) {
        val checkoutPALApi = CheckoutKoinContext.get().get<CheckoutPALApi>()
        AddressModalEffects.setShowLoading(true)
        viewModelScope.launch {
            val result = runCatchingCancellable {
                withTimeout(TIME_OUT) {
                    checkoutPALApi.getRetrieveAddress2(
                        AddressRetrieveRequest(id, countryCode)
                    ).data?.address
                }
            }
            if (result.isSuccess) {
                result.getOrNull()?.let { map ->

                    val resultState = (uiState.value.applyAddressSuggestion(map) ?: uiState.value).copy(retrieveAddress = map)
                    setState {
                        resultState
                    }
                    // After the merge, the view scrolls to the first field that is still empty, if
                    // there is one.
                    resultState.emptyFormFieldPair?.let { pair ->
                        setEffect(
                            AddressEffect.ScrollToErrorField(pair)
                        )
                    }
                }
            }
            AddressModalEffects.setShowLoading(false)
        }
    }

    /**
     * A country field uses the cached list when it is non-empty and otherwise fetches it first. A
     * city or region field uses its cached models when present. If the parent field exists but has
     * no selection, a toast asks the user to pick the parent first. Otherwise the field's list is
     * fetched and then shown.
     */
    private fun selectCountryOrCity(formField: FormField, handler: CheckoutHandler) {
        val viewState = uiState.value
        if (formField.isCountryType) {
            // 选择国家
            viewState.getCountryList()?.takeIf {
                it.isNotEmpty()
            }?.let {
                AddressModalEffects.showCountryList(
                    formField, it,
                    selectedCode = formField.datasetParameter
                )
            } ?: run {
                AddressModalEffects.setShowLoading(true)

                // onSuccess builds the options from the viewState taken before the request,
                // combined with the freshly fetched list.
                getCountryList(
                    onSuccess = {
                        AddressModalEffects.showCountryList(
                            formField,
                            viewState.getCountryList(it).orEmpty(),
                            formField.datasetParameter
                        )
                    },
                    onFailure = { throwable ->
                        onThrowable(handler, throwable)
                    }
                )
            }
        } else {
            val countryCityModels = formField.getCountryCityModels()
            val currentForm = viewState.getForm(formField.raw.parentKey ?: "")
            // 选择省市区
            if (!countryCityModels.isNullOrEmpty()) {
                // 直接展示
                AddressModalEffects.showCountryList(formField, countryCityModels, selectedCode = formField.datasetParameter)
            } else if (!formField.raw.parentKey.isNullOrBlank() && currentForm?.datasetParameter.isNullOrBlank()) {
                // 需要有前一个选中值; 有前一个 formField, 但前一个 formField 没有 datasetParameter
                currentForm?.let {
                    // The {0} placeholder is replaced with the parent field's title, or with
                    // nothing when it has no title.
                    var errMsg = GlobalContext.get().get<Application>().getString(R.string.ids_err_address_select_tip)
                    errMsg = errMsg.replace("{0}", it.raw.title ?: "")
                    handler.dispatch(CheckoutAction.ShowCheckoutToastMessage(errMsg, ToastError))
                }
            } else {
                // 获取
                viewModelScope.launch {
                    AddressModalEffects.setShowLoading(true)
                    formField.getCityStateList(
                        viewState,
                        {
                            AddressModalEffects.setShowLoading(false)
                            AddressModalEffects.showCountryList(
                                formField,
                                formField.getCountryCityModels() ?: emptyList(),
                                selectedCode = formField.datasetParameter
                            )
                        },
                        { throwable ->
                            // 接口错误时要手动取消 loading
                            AddressModalEffects.setShowLoading(false)
                            onThrowable(handler, throwable)
                        }
                    )
                }
            }
        }
    }

    /**
     * Looks up a short address only for short-address fields whose value changed, and only while
     * no loading is shown. Input typed during a lookup is therefore ignored. The language flag is
     * "A" when the language code contains "ar" (ignoring case) and "E" otherwise. The first mapped
     * address from a successful response is merged into state. When nothing is found on a required
     * field, the error is set on the deliveryInstruction field.
     */
    fun findShortAddress(event: AddressEvent.NotifyFormValueChanged) {
        val formField = event.formField
        if (formField.isShortAddress && event.isValueChanged && !AddressModalEffects.showLoading) {
            AddressModalEffects.setShowLoading(true)
            val inputValue = formField.value
            val languageCode = MelvoVanAccountManager.getLanguageCode()

            viewModelScope.launch {
                runCatchingCancellable {
                    withTimeout(TIME_OUT) {
                        CheckoutKoinContext.get().get<CheckoutPALApi>().findShortAddress(
                            SplAddressRequest("json", "utf8", if (languageCode.lowercase().contains("ar")) "A" else "E", inputValue)
                        ).data
                    }
                }.onSuccess { response ->
                    AddressModalEffects.setShowLoading(false)
                    Timber.tag(A_TAG).i("required: ${formField.required}")
                    val address = response?.takeIf { it.success == true }?.mappedAddresses?.firstOrNull()

                    if (address != null) {
                        setState {
                            plus(address) ?: this
                        }
                    } else {
                        if (formField.required) {
                            val notexistErrMsg = GlobalContext.get().get<Application>().getString(R.string.ids_txt_invalid_short_address)
                            setState {
                                updateFormField("deliveryInstruction") {
                                    it.copy(errMsg = notexistErrMsg)
                                } ?: this
                            }
                        }
                    }
                }.onFailure { throwable ->
                    AddressModalEffects.setShowLoading(false)
                    onThrowable(event.handler, throwable)
                }
            }
        }
    }

    /**
     * Acts only on the auto-pop key for the field's country. Gaining focus schedules a scroll 300
     * ms later to the row after addressLine1, offset by minus 12 dp. Each non-blank value change
     * is sent to captureAddressFlow, which debounces the lookups.
     */
    private fun findCaptureAddress(event: AddressEvent.NotifyFormValueChanged) {
        val formField = event.formField
        Timber.tag(A_TAG).i("NotifyFormValueChanged: ${formField.value}")
        if (isLoqateAutoPop(formField.raw.key ?: "", formField.countryCode)) {
            if (event.isFocusChange && event.formField.isFocus) {
                scrollJob?.cancel()
                scrollJob = viewModelScope.launch {
                    delay(300)
                    setEffect(
                        AddressEffect.ScrollToForm(uiState.value.getIndex("addressLine1") + 1, -NonBusinessUtils.dpToPx(12))
                    )
                }
            }
            if (formField.value.isNotBlank() && event.isValueChanged) {
                captureAddressFlow.tryEmit(LoqateAddressRequest.CaptureAddress(formField))
            }
        }
    }

    /**
     * Stops the capture collector and every Rx subscription; coroutines launched in viewModelScope
     * are cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        disposables.clear()
    }

    /**
     * Every state change, including those from the base class reducers, is logged with the current
     * page and the isConfirmToHide flag.
     */
    override fun setState(reducer: AddressViewState.() -> AddressViewState) {
        super.setState(reducer)
        Timber.tag(A_TAG).i("AddressViewState is changed, currentPage: ${AddressModalEffects.addressStack.current}, isAddressFormDoubleConfirmed: ${uiState.value.isConfirmToHide}")
    }

    /**
     * For each field in the current list, requests its city or state options and stores them on
     * the field. When an option matches the typed value, the value is replaced with that option's
     * name. listCityState is read as soon as getCityStateList returns, so only a list delivered
     * through the callback before then is used. A failure is only logged.
     */
    internal suspend fun getCityStateListForEachField(
        isInvalidAddress: Boolean = false
    ) {
        val formFieldList = uiState.value.formFieldList
        // Both flags start true and turn false only when a non-empty regionName or city value
        // matches none of the returned options.
        var isInvalidRegionName = true
        var isInvalidCity = true
        formFieldList.forEach {
            var listCityState: List<CityStateItem>? = null
            it.getCityStateList(
                uiState.value,
                { list -> listCityState = list },
                { throwable ->
                    Timber.tag(A_TAG).i("getCityStateListForEachField error: ${throwable.message}")
                }
            )

            listCityState?.let { list ->
                val cityState = list.find { item -> item.isMatched(it.value) }
                if (it.raw.key.equals("regionName", true) && it.value.isNotEmpty()) {
                    // The last non-empty regionName field that gets a list decides the flag, since
                    // each such field overwrites it.
                    isInvalidRegionName = cityState != null
                }
                if (it.raw.key.equals("city", true) && it.value.isNotEmpty()) {
                    isInvalidCity = cityState != null
                }
                setState {
                    // The lookup uses the current list, so a value typed during these
                    // suspensions is not replaced by the snapshot taken at the start.
                    val fieldState = this.formFieldList.find { field -> field.raw.key == it.raw.key } ?: it
                    updateFormField(
                        fieldState.copy(
                            cityStateList = list,
                            value = cityState?.name ?: fieldState.value
                        )
                    ) ?: this
                }
            }
        }

        // When a region value is unmatched, the city is cleared. When the address was flagged
        // invalid or either value is unmatched, the state is replaced by its validation snapshot
        // with isValidated false, so the errors become visible. Example: regionName "Xyz" with no
        // matching option clears city and shows validation errors.
        setState {
            var vs = this
            if (!isInvalidRegionName) {
                val city = this.formFieldList.find { field -> field.raw.key == "city" }
                if (city != null) {
                    vs = updateFormField(
                        city.copy(value = "")
                    ) ?: vs
                }
            }
            if (isInvalidAddress || !isInvalidRegionName || !isInvalidCity) {
                vs.validation?.copy(isValidated = false) ?: vs
            } else {
                vs
            }
        }
    }

    /***************** Capture Check *******************************************************************/

    fun isLoqateAutoPop(key: String, countryCode: String): Boolean {
        // Example: for KR the trigger key is postalCode, for any other country it is addressLine1,
        // and capture must also be enabled for that country.
        val isAutoPopKey = if (countryCode == "KR") key == "postalCode" else key == "addressLine1"
        return isCaptureEnabled(countryCode) && isAutoPopKey
    }

    /**
     * A null country code, passed explicitly, falls back to the account country, just like the
     * default argument.
     */
    private fun isVerifyEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
        return CheckoutKoinContext.get().get<PrepayConfig>().isVerifyEnabled(countryCode ?: MelvoVanAccountManager.getCountryCode())
    }

    private fun isCaptureEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
        return CheckoutKoinContext.get().get<PrepayConfig>().isCaptureEnabled(countryCode ?: MelvoVanAccountManager.getCountryCode())
    }
/***************** Capture Check *******************************************************************/

    fun getLanguage(): String {
        // Prefers the current keyboard input language, so suggestions follow the script the user
        // types in; otherwise the account language is used.
        val preLanguage = getCurrentKeyboardInputLanguage(
            GlobalContext.get().get<Application>()
        )
            ?: MelvoVanAccountManager.getLanguageCode()
        return preLanguage
    }

    /**
     * When no locker countries are cached, CartViewModel fetches them and receives the same
     * callback in both of its callback positions. When they are cached, the callback runs at once.
     * The init call passes no callback.
     */
    private fun getLockerCountries(
        successCallBack: (() -> Unit)? = null
    ) {
        if (CheckoutEvents.lockerCountries.isNullOrEmpty()) {
            CheckoutKoinContext.get().get<CartViewModel>().getLockerCountries(
                successCallBack, successCallBack
            )
        } else {
            successCallBack?.invoke()
        }
    }

    /**
     * Moves the cursor of the first error field to the end of its value and scrolls to it; returns
     * false and does nothing when the form has no error.
     */
    private fun jumpToError(): Boolean {
        uiState.value.firstErrorFormField?.let { (index, field) ->
            setState {
                updateFormField(field.copy(selection = field.value.length)) ?: this
            }
            setEffect(AddressEffect.ScrollToErrorField(index to field))
            return true
        }
        return false
    }

    private fun onBusinessError(
        handler: CheckoutHandler,
        response: Response<*>,
        genericMessage: String? = null
    ) {
        viewModelScope.launch {
            // A supplied genericMessage wins over the HTTP reason phrase of the response.
            val message = genericMessage ?: response.message()
            handler.dispatch(
                CheckoutAction.ShowCheckoutToastMessage(
                    message,
                    ToastError
                )
            )
        }
    }

    /**
     * Logs the error and shows its message either in a retry dialog (the default) or in a toast; a
     * throwable without a message gives an empty string.
     */
    private fun onThrowable(
        handler: CheckoutHandler,
        throwable: Throwable,
        isDialogWindow: Boolean = true
    ) {
        viewModelScope.launch {
            Timber.tag(A_TAG).e(throwable)
            val message = throwable.message ?: ""
            if (isDialogWindow) {
                handler.dispatch(
                    CheckoutAction.ShowCheckoutRetryDialog(message = message)
                )
            } else {
                handler.dispatch(
                    CheckoutAction.ShowCheckoutToastMessage(
                        message,
                        ToastError
                    )
                )
            }
        }
    }

    /**
     * A failed or timed-out auto-ship check counts as false and just refreshes the order review.
     * When auto-ship is enabled, subscriptions are cancelled through changeASToOneTime with
     * "SHIPPING_METHOD", which also refreshes the order review. The empty action is never called
     * on that path.
     */
    fun switchToPickup(selectedCountryCode: String, currentCountryCode: String, handler: CheckoutHandler) {
        viewModelScope.launch {
            val isASEnabled = runCatchingCancellable { isAutoShipEnabled(selectedCountryCode) }.getOrDefault(false)
            if (isASEnabled) {
                AddressModalEffects.showAddressLoading()
                changeASToOneTime(
                    SubmissionContext(
                        scenario = "switchToPickup",
                        currentCountryCode = currentCountryCode,
                        selectedCountryCode = selectedCountryCode,
                        addressId = uiState.value.address?.addressId,
                        addressViewState = uiState.value,
                        requestBody = hashMapOf(),
                        isNeedToVerifyByLoqate = false
                    ),
                    handler,
                    "SHIPPING_METHOD"
                ) {
                }
            } else {
                handler.dispatch(
                    CheckoutAction.GetCurrentOrderReview()
                )
            }
        }
    }

    // Like runCatching, but lets coroutine cancellation other than a timeout propagate.
    private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> {
        // TimeoutCancellationException extends CancellationException, so it has to be caught
        // first; otherwise a withTimeout expiry would be rethrown instead of returned as a
        // failure. Being inline lets block call suspend functions when the caller is itself
        // suspending.
        return try {
            Result.success(block())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        const val A_TAG = "AddressViewModel"
        /**
         * Fifteen seconds, used both as the withTimeout limit and as the Rx timeout in
         * milliseconds.
         */
        private const val TIME_OUT = 15000L
    }

    /**
     * Runs at construction: the locker countries and the country list are requested ahead of any
     * form load. The capture collector then starts in viewModelScope.
     */
    init {
        getLockerCountries()
        getCountryList()
        runCatchingCancellable {
            // debounce(300) passes on only the last request after 300 ms without new input.
            // Example: typing 1, 12, 123 in quick succession sends one lookup for 123. An
            // exception inside onEach reaches catch, which logs it, and collection then ends.
            job = captureAddressFlow
                .debounce(300)
                .onEach { request ->
                    if (request is LoqateAddressRequest.CaptureAddress) {
                        Timber.tag(A_TAG).i("emit getLoqateCaptureAddress: ${request.newFormField.value}")
                        getLoqateCaptureAddress(request.newFormField)
                    }
                }
                .catch {
                    Timber.tag(A_TAG).e(it)
                }
                .launchIn(viewModelScope)
        }
    }
}
