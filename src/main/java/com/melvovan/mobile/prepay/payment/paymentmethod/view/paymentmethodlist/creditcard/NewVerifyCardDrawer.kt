/*
 * A bottom sheet asks the user to re-enter the number of a saved credit card and checks it
 * locally. It then sends the first six and last four digits, with the stored card id and shipping
 * address id, to the payment method API's createAssociation call. createAndShow puts both ids in
 * the argument bundle, stores the result callback and shows the sheet. ContentView reads the ids
 * back, holds the input, error and loading state, and calls createAssociation from the button. On
 * success the callback gets SUCCESS and the sheet closes; on failure a "message|timestamp" string
 * goes back into apiError, whose effect shows a toast.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentPopup
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.adyen.util.CardNumberValidation
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment.Companion.AssociationResult
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Sheet fragment that receives the card and address ids through its arguments and reports success
 * through a callback held in a field. The callback lives only in memory, so an instance the system
 * recreates starts with it null, and the safe calls that invoke it then do nothing.
 */
class NewVerifyCardDrawer() : CheckoutBottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Filled from the arguments on every composition of ContentView, and null when the key is
     * absent.
     */
    private var orderReviewSelectedAddressId: String? = null
    private var selectedCreditCardId: String? = null
    /**
     * Called only on success, with SUCCESS and the ids that were sent; set through
     * createAssociationResult.
     */
    private var associateResult: ((result: AssociationResult, associateCreditCardId:String, associateAddressId:String) -> Unit)?  = null

    /**
     * Card brands estimated from the current input, read by CardIcons for the leading icon; it
     * stays null until the first accepted edit.
     */
    private val cardType = mutableStateOf<List<CardType>?>(null)

    /**
     * Holds every association request so onDestroy can cancel any that are still pending.
     */
    private val disposables = CompositeDisposable()

    companion object{

        /*Takes a Bundle as parameters*/
        fun newInstance(args: Bundle?): NewVerifyCardDrawer =
            NewVerifyCardDrawer().apply { arguments = args }



        // Used as the group separator string of the input box.
        private const val DIGIT_SEPARATOR = ' '
        private const val MAX_DIGIT_SEPARATOR_COUNT = 4
        // The bundle keys must match those ContentView reads. The callback is stored before show,
        // so it is set before the sheet first composes. Any exception is reported and null is
        // returned, so callers must handle a sheet that was never shown.
        fun createAndShow(creditCardId:String, shippingAddressId:String, fm: FragmentManager, associateResult: (result: AssociationResult,associateCreditCardId:String, associateAddressId:String) -> Unit): NewVerifyCardDrawer? = try{
            val verifyCardDrawerBundle = Bundle().apply {
                putString("EXTRA_SHIPPING_ADDRESS_ID", shippingAddressId)
                putString("EXTRA_CREDIT_CARD_ID", creditCardId)
            }
            val verifyCardDrawer = newInstance(verifyCardDrawerBundle)
            verifyCardDrawer.createAssociationResult(associateResult)
            verifyCardDrawer.show(fm, "NewVerifyCardDrawer")
            verifyCardDrawer
        }catch (e: Exception){
            HandleExceptionUtils.handleException("createAndShow",e, "Checkout")
            null
        }

        // Pulls one readable message out of an error body whose shape varies, in three passes.
        // First it takes the message of the first item in an "errors" array, or the first string
        // found among the entries of an "errors" object. Next it takes the first string among the
        // root entries, skipping the status keys. Last it falls back to refusalReason. Example:
        // {"errors":[{"message":"Declined"}]} gives "Declined", and {"success":false,"detail":"Bad
        // BIN","refusalReason":"R"} gives "Bad BIN". Gson's JsonObject keeps insertion order, so
        // "first" means first in the payload.
        fun parseExtremelyDynamicError(jsonString: String?): String? {
            try {
                // A null or blank input returns null before any parsing.
                if (jsonString.isNullOrBlank()) return null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("parseExtremelyDynamicError",e, "Checkout")
                return null
            }

            return try {
                val rootElementParsed = JsonParser.parseString(jsonString)

                // A root that is an array, primitive or JSON null skips all passes and reaches the
                // null below.
                if (rootElementParsed.isJsonObject) {
                    val rootJsonObject = rootElementParsed.asJsonObject

                    // CAPA 1: Busca en el array estándar 'errors'
                    if (rootJsonObject.has("errors")) {
                        val errorsElement = rootJsonObject.get("errors")

                        // Only the first array item is looked at; if it has no usable message, the
                        // search moves on to the root pass.
                        if (errorsElement.isJsonArray) {
                            // Si es un Array
                            errorsElement.asJsonArray.firstOrNull()?.let { itemData ->
                                if (itemData.isJsonObject) {
                                    val itemObject: JsonObject = itemData.asJsonObject
                                    // This return leaves parseExtremelyDynamicError itself, not
                                    // only the lambda, because let and firstOrNull are inline.
                                    itemObject.get("message")?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }?.let { return it }
                                }
                            }
                        } else if (errorsElement.isJsonObject) {
                            // Si es un Objeto
                            errorsElement.asJsonObject.entrySet().forEach { entry ->
                                extractStringFromElement(entry.value)?.takeIf { it.isNotBlank() }?.let { return it }
                            }
                        }
                    }

                    // CAPA 2: Busca en la raíz
                    rootJsonObject.entrySet().forEach { entry ->
                        val key = entry.key
                        // Ignoramos llaves de estado
                        if (key != "success" && key != "accountStatus" && key != "refusalReason") {
                            // The status keys are excluded only because they may hold strings; a
                            // boolean success value would be skipped anyway, since it is not a
                            // string primitive.
                            extractStringFromElement(entry.value)?.takeIf { it.isNotBlank() }?.let { return it }
                        }
                    }

                    // CAPA FINAL
                    return rootJsonObject.get("refusalReason")?.asString
                }
                null
            } catch (e: Exception) {
                // Any parse failure, including malformed JSON, returns null without reporting, and
                // the caller then uses its default message.
                null
            }
        }

        // Gives the text of a string primitive, or of the first item of an array when that item is
        // a primitive. Example: ["Expired"] gives "Expired" and [42] gives "42". A top-level
        // number, boolean, object, empty array or JSON null gives null.
        fun extractStringFromElement(element: JsonElement): String? = try{
            when {
                element.isJsonArray -> element.asJsonArray.firstOrNull()?.let { nested ->
                    if (nested.isJsonPrimitive) nested.asString else null
                }
                element.isJsonPrimitive && element.asJsonPrimitive.isString -> element.asString
                else -> null
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("extractStringFromElement",e, "Checkout")
            null
        }

    }

    /**
     * Resolved from the Koin root scope when the fragment object is constructed, which also
     * happens inside newInstance.
     */
    val apiService: ApiService = getKoin().scopeRegistry.rootScope.get()

    // When true, the verify button reports success without calling the API
    val debugMode = false

    /**
     * Runs on every recomposition, so the ids are read from the arguments again each time and the
     * soft input mode is set again each time.
     */
    @Composable
    override fun ContentView() {

        arguments?.let {
            orderReviewSelectedAddressId = it.getString("EXTRA_SHIPPING_ADDRESS_ID")
            selectedCreditCardId = it.getString("EXTRA_CREDIT_CARD_ID")
        }

        // Resize mode, together with imePadding on the button, keeps the footer above the
        // keyboard.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // These states survive recomposition only; a recreated fragment starts again with empty
        // input and no errors.
        val cardNumber = remember {
            mutableStateOf("")
        }
        val cardNumberError = remember {
            mutableStateOf("")
        }

        val apiError = remember {
            mutableStateOf("")
        }

        val isVerifying = remember {
            mutableStateOf(false)
        }

        // Get FocusRequester instance
        val focus = remember {
            FocusRequester()
        }

        val keyboardController = LocalSoftwareKeyboardController.current


        // Resolved here because stringResource works only in composition; the plain strings are
        // then passed into the click lambda and the non-composable createAssociation.
        val cardInputNumberRequiredError = stringResource(R.string.ids_txt_please_input_credit_card)
        val cardNumberDigitMismatchError = stringResource(R.string.ids_err_credit_card_mismatch)
        val networkErrorString = stringResource(R.string.ids_txt_checkout_network_error)
        val serviceTimeout = stringResource(R.string.ids_txt_timeout)
        val serviceUnavailable = stringResource(R.string.ids_txt_generic_service_unavailable)

        // Keyed on the error text, so it runs again whenever the text changes. The timestamp
        // suffix makes two identical failures different keys, so a repeated failure still shows a
        // toast. Example: "Service unavailable|123" shows "Service unavailable". Text without "|"
        // is shown whole, and an earlier "|" inside the message is kept.
        LaunchedEffect(apiError.value){
            if (apiError.value.isNotEmpty()){
                val pureMessage = apiError.value.substringBeforeLast("|")
                activity?.let { currentActivity ->
                    runCatching {
                        ToastMessageHelper.show(
                            currentActivity,
                            pureMessage.toSpannedString() ?: android.text.SpannedString(pureMessage),
                            ToastError,
                        )
                    }
                }
            }
        }

        // Runs once when the sheet enters composition, focusing the card field and opening the
        // keyboard.
        LaunchedEffect(Unit) {
            // When composed, launch the focus on the TextField
            focus.requestFocus()
            keyboardController?.show()
        }

        // While a request is running, back presses are swallowed so the sheet cannot close
        // mid-request; when idle, normal back handling applies.
        BackHandler(enabled = isVerifying.value) { /* Block back when loading */ }

        ICLTheme {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
                BottomSheetDialogContentFixClickEmptyClose(
                    stringResource(id = R.string.ids_scan_card_lbl_verify_drawer),
                    footer = {
                        CTALoadingButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp)
                                .imePadding()
                                .padding(bottom = 16.dp),
                            text = stringResource(R.string.ids_txt_save_and_continue),
                            isLoading = isVerifying.value,
                            onClick = {
                                if (debugMode){
                                    // Reports success with empty ids and leaves the sheet open.
                                    associateResult?.invoke(AssociationResult.SUCCESS, "", "")
                                }else{
                                    // Clears any earlier API error so the field's error state
                                    // reflects only this attempt.
                                    apiError.value = ""

                                    // Spaces are ignored and length is not checked, so the grouped
                                    // text in the field can be validated as it stands.
                                    val validateCardNumber =
                                        CardValidationUtils.validateCardNumber(
                                            cardNumber.value,
                                            checkLength = false,
                                            ignoreSpace = true
                                        )
                                    // Error order: an empty field gives the required message, a
                                    // number that fails validation gives the mismatch message, and
                                    // otherwise the field error is cleared.
                                    cardNumberError.value =
                                        if (cardNumber.value.isEmpty()) cardInputNumberRequiredError
                                        else {
                                            if (validateCardNumber != CardNumberValidation.VALID) cardNumberDigitMismatchError
                                            else ""
                                        }
                                    // The isVerifying check stops a second tap from sending a
                                    // duplicate request while one is in flight.
                                    if (!cardNumberError.value.isNotEmpty() && !isVerifying.value) {
                                        keyboardController?.hide()

                                        // Start verifing
                                        isVerifying.value = true
                                        // This lambda is only called on failure. On success
                                        // createAssociation dismisses the sheet instead, so the
                                        // loading state stays on until the sheet closes.
                                        createAssociation(
                                            cardNumber.value,
                                            networkErrorString,
                                            serviceTimeout,
                                            serviceUnavailable
                                        ) { result, error ->
                                            isVerifying.value = false
                                            // Every failure path sends a non-empty
                                            // "message|timestamp", which starts the toast effect.
                                            if (error.isNotEmpty()) {
                                                apiError.value = error
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        ICLText(
                            text = stringResource(id = R.string.ids_txt_reenter_credit_card),
                            modifier = Modifier.padding(bottom = 16.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                            )
                        )

                        // Each edit clears both errors. A value with more than 23 digits is
                        // dropped, keeping the previous text; any accepted value also updates the
                        // brand estimate.
                        GenericInputBox(
                            value = cardNumber.value,
                            onValueChange = { inputData ->
                                cardNumberError.value =""
                                apiError.value = ""
                                val length = inputData.filter { it.isDigit() }.length
                                if (length <= 23) {
                                    cardNumber.value = inputData
                                    // The brand estimate uses the raw input, with NARANJA removed
                                    // before it reaches the icon.
                                    cardType.value = eliminateUnsupportedType(PaymentMethodListViewModel.estimate(inputData))
                                }
                            },
                            modifier = Modifier
                                .focusRequester(focus),
                            label = stringResource(id = R.string.ids_lbl_reenter_cc_number) + " *",
                            placeholder = stringResource(id = R.string.ids_lbl_reenter_cc_number) + " *",
                            leadingIcon = {
                                CardIcons(cardType = cardType.value)
                            },
                            errorText = cardNumberError.value,
                            isError = cardNumberError.value.isNotEmpty() || apiError.value.isNotEmpty(),
                            maxLength = 16,
                            groups = listOf(4, 4, 4, 4),
                            groupSeparator = DIGIT_SEPARATOR.toString(),
                            singleLine = true,
                            isNumeric = true,
                        )
                    }
                }
                // Global loading when verifying card
                if (isVerifying.value) {
                    // Drawn after the sheet content inside the Box, so it covers the sheet while a
                    // request runs.
                    CheckoutTransparentPopup()
                }
            }
        }
    }

    /**
     * Replaces any callback stored earlier; a failure is reported and the old value is kept.
     */
    fun createAssociationResult(result: (result: AssociationResult, associateCreditCardId:String, associateAddressId:String) -> Unit) = try{
        associateResult = result
    }catch (e: Exception){
        HandleExceptionUtils.handleException("createAssociationResult",e, "Checkout")
    }

    /**
     * Clearing disposes pending requests, so their handlers never run against a destroyed
     * fragment.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Sends a request only when both the card id and the address id are set. Spaces are removed,
     * then the first six and last four digits are sent. Example: "4111 1111 1111 1234" gives
     * "411111" and "1234".
     */
    private fun createAssociation(
        cardNumber: String = "",
        networkError: String,
        serviceTimeout: String,
        serviceUnavailable: String,
        result: ((String, String) -> Unit)? = null
    ) {
        selectedCreditCardId?.let { creditCardId ->
            cardNumber
                .trim()
                .replace(" ", "")
                .let { cardNumberString ->
                    val beginning = cardNumberString.takeIf {
                        // A number shorter than six digits sends "0" as its start; shorter than
                        // four digits sends "0" as its end. Example: "12345" gives "0" and "2345".
                        it.length >= 6
                    }?.substring(0,6) ?: "0"
                    val end = cardNumberString.takeIf {
                        it.length >= 4
                    }?.takeLast(4) ?: "0"
                    orderReviewSelectedAddressId?.let { addressId ->
                        apiService.getPaymentMethodApiV3()!!.createAssociation(
                            CreditCardShippingAddress(
                                beginning,
                                end,
                                creditCardId,
                                addressId
                            )
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                { response ->
                                    var errorFormatted = serviceUnavailable
                                    if (response.isSuccessful) {
                                        associateResult?.invoke(
                                            AssociationResult.SUCCESS,
                                            creditCardId,
                                            addressId
                                        )
                                        // Dismissal that allows state loss does not throw if the
                                        // activity has already saved its state when the response
                                        // arrives.
                                        dismissAllowingStateLoss()
                                    } else {
                                        val statusCode = response.code()
                                        val currentTime  = System.currentTimeMillis()
                                        // Mapping: 511 gives the network error text, 500 gives the
                                        // timeout text, and any other failure tries the error body
                                        // first.
                                        when (statusCode) {
                                            511 -> {
                                                result?.invoke(
                                                    "",
                                                    "$networkError|$currentTime"
                                                )
                                            }

                                            500 -> {
                                                result?.invoke(
                                                    "",
                                                    "$serviceTimeout|$currentTime"
                                                )
                                            }

                                            else -> {
                                                response?.let { itResp ->
                                                    val errorPayload = itResp.errorBody()?.string().takeIf { !it.isNullOrBlank() } ?: Gson().toJson(itResp.body())
                                                    var dynamicExtractError: String? = null
                                                    if (!errorPayload.isNullOrBlank()) {
                                                        kotlin.runCatching {
                                                            dynamicExtractError = parseExtremelyDynamicError(errorPayload)
                                                        }
                                                    }
                                                    // Any blank or null parse result falls back to the
                                                    // service-unavailable text.
                                                    errorFormatted = dynamicExtractError?.takeIf { it.isNotBlank() } ?: errorFormatted
                                                    result?.invoke(
                                                        "",
                                                        "$errorFormatted|$currentTime"
                                                    )
                                                } ?: result?.invoke(
                                                    "",
                                                    "$errorFormatted|$currentTime"
                                                )
                                            }
                                        }
                                    }
                                }, {
                                    // Stream errors such as IO failures are reported as service
                                    // unavailable, with a fresh timestamp.
                                    result?.invoke(
                                        "",
                                        "$serviceUnavailable|${System.currentTimeMillis()}"
                                    )
                                }).let { disposables.add(it) }
                    }
                }
        }
    }

    /**
     * Null input gives null. Otherwise NARANJA is removed from the estimate, so no icon is shown
     * for it; a failure is reported and clears the estimate.
     */
    private fun eliminateUnsupportedType(cardTypes: List<CardType>?):List<CardType>? =  try{
        cardTypes?.filter {
            it != CardType.NARANJA
        }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("eliminateUnsupportedType",e, "Checkout")
        null
    }

}
