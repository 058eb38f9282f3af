package com.melvovan.mobile.prepay.checkout.revamp

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.UpdateCreditCardRequest
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.getGatewayType
import com.melvovan.mobile.prepay.track.CheckoutEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrderReviewViewModel: BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(), CheckoutComponent {

    companion object : CheckoutComponent {

        fun getConfig(): PrepayConfig? {
            // Failures while reading config are reported and mapped to null, so callers must
            // handle a missing config.
            return try {
                config
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getConfig", e, "Checkout")
                return null
            }
        }

        fun shouldUseILFlow(countryCode: String): Boolean {
            return try {
                // Only countries in the locker list use this flow. Errors count as not using it.
                CheckoutEvents.lockerCountries.contains(countryCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
                return false
            }
        }
    }

    // Order Review model
    var orderReviewResult: OrderReviewModel? = null
        private set
    private val actionctionDelegate = Delegate1<CheckoutAction>()

    // Credit card expire date updated
    private val _onCreditCardExpireDateUpdated = MutableSharedFlow<Pair<String, String>>()
    val onCreditCardExpireDateUpdated = _onCreditCardExpireDateUpdated.asSharedFlow()

    // Credit card expire date invalid
    private val _onInvalidExpirationDate = MutableSharedFlow<Unit>()
    val onInvalidExpirationDate = _onInvalidExpirationDate.asSharedFlow()

    // Credit card update expiration date error
    private val _onUpdateExpirationDateError = MutableSharedFlow<String>()
    val onUpdateExpirationDateError = _onUpdateExpirationDateError.asSharedFlow()

    private val _onCreditCardUpdated = MutableSharedFlow<Unit>()

    // Loading state
    private val _loadingState = MutableStateFlow(false)

    fun showErrorToastForPaymentPreOrderTransferEvent(errorToast: String){
        try{
            // Show error toast for Tamara pre-orders
            if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                actionctionDelegate.invoke(
                    CheckoutAction.ShowToastMessageOnTop(
                        errorToast,
                        ToastError
                    )
                )
            }
            // Clear the payment pre-order event
            PaymentPreOrderTransfer.clearPaymentPreOrderEvent()

        }catch (e: Exception){
            HandleExceptionUtils.handleException("showErrorToastForPaymentPreOrderTransferEvent", e, "Checkout")
        }
    }
    val loadingState: StateFlow<Boolean>
        get() = _loadingState.asStateFlow()


    // Updates the credit card expiry date; missing card details fall back to the order review result
    fun newUpdateExpirationDate(
        date: String,
        tokenId: String? = null,
        cardType: String? = null,
        holderName: String? = null,
        apiError511: String,
        apiError500: String,
        apiErrorGeneral: String
    ) {
        viewModelScope.launch {
            _loadingState.value = true
            // The API is resolved from the Koin root scope on each call rather than held by the
            // view model.
            val expiry = getKoin().scopeRegistry.rootScope.get<PaymentMethodApiV3>()

            // Input is expected as "MM/YY". Without a slash there is no year part, so the date is
            // reported invalid before any parsing.
            val parts = date.split("/")
            if (parts.size <= 1) {
                _onInvalidExpirationDate.emit(Unit)
                _loadingState.value = false
                return@launch
            }

            val month = parts.first()
            // A two-digit year is widened to four digits, e.g. "08/27" gives month "08" and year
            // "2027". The same strings are sent in the request and emitted on success.
            val year = "20${parts[1]}"

            // toInt() throws on non-numeric parts such as "ab/27"; the validation step only runs
            // on values that parse.
            val validation = CardValidationUtils.validateExpiryDate(ExpiryDate(month.toInt(), year.toInt(), false), null)

            if (!validation.validation.isValid) {
                _onInvalidExpirationDate.emit(Unit)
                _loadingState.value = false
                return@launch
            }

            // Explicit arguments win over the stored card info. Missing holder, type and token
            // become empty strings in the request.
            val holder = holderName ?: orderReviewResult?.creditCardInfo?.cardHolderName.orEmpty()
            val gatewayType = orderReviewResult?.creditCardInfo?.getGatewayType()
                ?: MelvoVanCreditCardType.AYDEN.type
            val resolvedCardType = cardType ?: orderReviewResult?.creditCardInfo?.cardType.orEmpty()
            val resolvedTokenId = tokenId ?: orderReviewResult?.creditCardInfo?.tokenID.orEmpty()

            val request = UpdateCreditCardRequest(
                year,
                month,
                holder,
                gatewayType,
                resolvedCardType,
                resolvedTokenId
            )

            // The request body already fell back to an empty token, but the call itself needs a
            // real token. With none from the argument or the order review result, loading is
            // cleared and nothing is sent or emitted.
            val callToken = tokenId ?: orderReviewResult?.creditCardInfo?.tokenID ?: run {
                _loadingState.value = false
                return@launch
            }

            val response = expiry.updateCreditCard(callToken, request)

            when {
                // A 2xx status alone is not enough; the body must also report success, otherwise
                // it falls through to the error branches.
                response.isSuccessful && response.body()?.success == true -> {
                    _onCreditCardUpdated.emit(Unit)
                    _onCreditCardExpireDateUpdated.emit(year to month)
                }
                // A timestamp is appended after "|" so repeated identical errors still differ as
                // values. Collectors must split on the last "|" to recover the message.
                response.code() == 511 -> _onUpdateExpirationDateError.emit("$apiError511|${System.currentTimeMillis()}")
                response.code() == 500 -> _onUpdateExpirationDateError.emit("$apiError500|${System.currentTimeMillis()}")
                else -> {
                    // The error body is preferred. When it is missing or blank, the parsed success
                    // body is serialised instead, e.g. a 200 whose success flag is false.
                    val rawBody = response.errorBody()?.string()
                        .takeIf { !it.isNullOrBlank() }
                        ?: Gson().toJson(response.body())

                    // Keeps whatever was extracted before a parsing failure
                    var extractedMessage: String? = null
                    if (!rawBody.isNullOrBlank()) {
                        // Any parse or shape failure is swallowed here. A message found in
                        // "errors" before the failure is still kept.
                        kotlin.runCatching {
                            val json = Gson().fromJson(rawBody, JsonObject::class.java)
                            if (json.has("errors")) {
                                val errors = json.getAsJsonArray("errors")
                                if (errors != null && errors.size() > 0) {
                                    // Only the first entry's "message" is used, e.g.
                                    // {"errors":[{"message":"Card expired"}]} gives "Card
                                    // expired".
                                    extractedMessage = errors.get(0).asJsonObject.get("message")?.asString
                                }
                            }
                            if (extractedMessage.isNullOrBlank()) {
                                // Fallback for bodies like {"expiry":["Invalid date"]}: the first
                                // array-valued field's first element is taken.
                                extractedMessage = json.entrySet()?.takeIf { it.isNotEmpty() }
                                    ?.firstOrNull { entry -> entry.value.isJsonArray }
                                    ?.value?.asJsonArray?.get(0)?.asString
                            }
                        }
                    }

                    // When nothing usable is extracted, the caller-supplied general text is shown.
                    val finalMessage = extractedMessage ?: apiErrorGeneral

                    _onUpdateExpirationDateError.emit("$finalMessage|${System.currentTimeMillis()}")
                }
            }
            // Reached after every response branch, so loading always ends once a call returns. If
            // updateCreditCard throws, it is not reset here.
            _loadingState.value = false
        }
    }

    override fun initUiState(): Order? {
        // A construction failure is reported and yields a null initial state.
        return try{
            Order()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initUiState", e, "Checkout")
            null
        }
    }

    override fun handleEvents(event: OrderReviewEvent) {
        try{
            // No events are handled by this view model
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleEvents", e, "Checkout")
        }
    }
}
