/*
 * Renders a form for binding a 7-11 payment method, with first name, last name, phone number and
 * email prefilled from the order review view model's account data. The form lives in one
 * remembered SevenElevenPayDrawerUiState that each input box replaces with a copy on every edit.
 * Field errors are set by the private validators when a field loses focus, and all four run
 * together when the save button is pressed. Once validation passes, a BindingRequest goes to
 * PayWithViewModel as a SaveSevenEleven event, and the outcome comes back through its effect flow:
 * success calls the callback and hides the sheet, and an error shows a toast. The view model's
 * state is reset when the page leaves composition.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import android.text.SpannedString
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.countryDialCodeMap
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Passed to CMSUtils.parameterReplace together with the page's content string to fill in the
 * method name shown above the form.
 */
private const val SevenElevenName = "7-11"

/**
 * Matched with matches(), so the whole text must fit: optional leading whitespace, then at least
 * one non-whitespace character, then anything except a line break. " Ann" passes, while "" and "
 * " fail.
 */
val FIRST_NAME_PATTERN: Pattern = Pattern.compile("^\\s*\\S.*$")
/**
 * Same rule as the first name, applied by validateLastName.
 */
val LAST_NAME_PATTERN: Pattern = Pattern.compile("^\\s*\\S.*$")
/**
 * The whole text must be 10 or 11 characters, each a digit, '+' or '-'. "09012345678" (11) passes,
 * while "+819012345678" (13) and "090-1234-5678" (13) fail.
 */
val PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("^[-+0-9]{10,11}$")
val EMAIL_PATTERN: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SevenElevenPage(
    onDismissRequest: (() -> Unit)? = null,
    callback: ((PayWithEffect.BindingSuccess) -> Unit)? = null,
) {
    // Without a provided order review view model the page composes nothing at all.
    val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return

    // Nullable, so every value derived from it below is null when no prefilled data exists.
    val accountPrefilledData = orderReviewViewModel.getAccountPrefilledData()
    val (firstName, lastName) = accountPrefilledData?.name?.let { name ->
        // Names not written in English characters come with the split parts swapped
        val nameSplit = PaymentMethodListViewModel.splitUserName(name)
        val firstName: String?
        val lastName: String?
        if (PaymentAccountFieldCollectFragment.ENGLISH_CHARACTER_PATTERN.matcher(name).matches()) {
            // The English-character test runs on the whole unsplit name, not on the parts.
            firstName = nameSplit.first
            lastName = nameSplit.second
        } else {
            firstName = nameSplit.second
            lastName = nameSplit.first
        }
        Pair(firstName, lastName)
    } ?: Pair(null, null)

    val mobileNumber = accountPrefilledData?.phoneNumber
    val shipToCountryCode = accountPrefilledData?.countryCode
    val email = accountPrefilledData?.email

    // Logs only whether each personal field is present, never its value. The country code is the
    // one value printed.
    Timber.i("SevenElevenPayDrawer: hasFirstName ${firstName != null} hasLastName ${lastName != null} hasMobileNumber ${mobileNumber != null} shipToCountryCode $shipToCountryCode hasEmail ${email != null}")

    // Scoped to the current ViewModelStoreOwner. checkNotNull throws IllegalStateException with
    // this message when none is provided, instead of returning silently like the order review
    // lookup.
    val payWithViewModel = viewModel<PayWithViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
    )
    // Reading .value here makes the page recompose on every uiState change, which drives both the
    // loading dialog and the button's loading state.
    val uiState = payWithViewModel.uiState.collectAsStateWithLifecycle().value
    val dragState = rememberBottomSheetDraggableState()

    // The dial code depends on the prefilled country code. When that code is null or missing from
    // countryDialCodeMap, "81" is used.
    val dialCode = countryDialCodeMap[shipToCountryCode] ?: "81"
    val context = LocalContext.current
    // The safe cast gives null when the hosting activity is not a FragmentActivity. In that case
    // binding errors are not shown as toasts.
    val activity = LocalActivity.current as? FragmentActivity

    // Keyed on Unit, so onDispose runs once, when the page leaves composition. It clears the view
    // model's state so a later opening does not start from a previous request.
    DisposableEffect(Unit) {
        onDispose {
            // An exception thrown while resetting is handed to HandleExceptionUtils with the tags
            // "dispose" and "Checkout" rather than propagating out of disposal.
            try {
                payWithViewModel.resetState()
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("dispose", ex, "Checkout")
            }
        }
    }

    // Keyed on Unit, so one collector stays active for the page's whole time in composition.
    // Effects sent while it is not collecting are not handled here.
    LaunchedEffect(Unit) {
        payWithViewModel.effect
                .collect { effect ->
                    when (effect) {
                        is PayWithEffect.BindingSuccess -> {
                            // The callback gets the success effect before the sheet starts hiding.
                            // onDismissRequest is passed to hide as its completion lambda rather
                            // than called directly.
                            callback?.invoke(effect)
                            dragState.hide {
                                onDismissRequest?.invoke()
                            }
                        }
                        is PayWithEffect.BindingError -> {
                            activity?.let {
                                // The error message is wrapped as a SpannedString because
                                // ToastMessageHelper.show takes spanned text.
                                ToastMessageHelper.show(it, SpannedString.valueOf(effect.errorMessage), ToastError)
                            }
                        }
                        else -> Unit
                    }
                }
    }

    // Drawn on top of the form while a binding request is in flight.
    if (uiState.isRequesting) {
        CheckoutTransparentDialog()
    }

    // remember has no keys, so the prefilled values are captured only on first composition. Later
    // changes to the account data do not overwrite what the user typed.
    var sevenElevenPayState by remember {
        mutableStateOf(
                SevenElevenPayDrawerUiState(
                        firstNameText = firstName,
                        lastNameText = lastName,
                        mobileNumberText = mobileNumber?.removePrefix(dialCode),
                        emailText = email,
                )
        )
    }

    CheckoutComposeTheme {
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            CheckoutLazyColumn(
                    modifier = Modifier
                            .weight(1f, true)
                            .fillMaxWidth(),
                    content = {
                        item {
                            ICLText(
                                    text = CMSUtils.parameterReplace(stringResource(R.string.ids_lbl_add_payment_method_content), SevenElevenName),
                                    style = ICLTokens.typography.bodyDefault,
                            )

                            // The same pattern is used by all four boxes. Gaining focus clears
                            // that field's error so the user can edit without a stale message.
                            // Losing focus runs the field's validator on the latest state and
                            // stores the returned copy.
                            GenericInputBox(
                                    value = sevenElevenPayState.firstNameText.orEmpty(),
                                    onValueChange = { sevenElevenPayState = sevenElevenPayState.copy(firstNameText = it) },
                                    modifier = Modifier.padding(top = 16.dp),
                                    label = stringResource(R.string.ids_lbl_first_name) + " *",
                                    placeholder = stringResource(R.string.ids_lbl_first_name) + " *",
                                    errorText = sevenElevenPayState.firstNameErrorMsg,
                                    onFocusChanged = { focused ->
                                        if (focused) {
                                            // Only this field's error is cleared; the copy keeps
                                            // the other fields' errors.
                                            sevenElevenPayState = sevenElevenPayState.copy(firstNameErrorMsg = null)
                                        } else {
                                            validateFirstName(sevenElevenPayState, context).also {
                                                sevenElevenPayState = it
                                            }
                                        }
                                    },
                            )

                            GenericInputBox(
                                    value = sevenElevenPayState.lastNameText.orEmpty(),
                                    onValueChange = { sevenElevenPayState = sevenElevenPayState.copy(lastNameText = it) },
                                    modifier = Modifier.padding(top = 16.dp),
                                    label = stringResource(R.string.ids_lbl_last_name) + " *",
                                    placeholder = stringResource(R.string.ids_lbl_last_name) + " *",
                                    errorText = sevenElevenPayState.lastNameErrorMsg,
                                    onFocusChanged = { focused ->
                                        if (focused) {
                                            sevenElevenPayState = sevenElevenPayState.copy(lastNameErrorMsg = null)
                                        } else {
                                            validateLastName(sevenElevenPayState, context).also {
                                                sevenElevenPayState = it
                                            }
                                        }
                                    },
                            )

                            // The leading label shows the country code and the dial code in front
                            // of the number. The text itself is validated and sent without the
                            // dial code.
                            GenericInputBox(
                                    value = sevenElevenPayState.mobileNumberText.orEmpty(),
                                    onValueChange = { sevenElevenPayState = sevenElevenPayState.copy(mobileNumberText = it) },
                                    modifier = Modifier.padding(top = 16.dp),
                                    label = stringResource(R.string.ids_txt_phone_number) + " *",
                                    placeholder = stringResource(R.string.ids_txt_phone_number) + " *",
                                    leadingIcon = {
                                        ICLText(
                                                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                                                text = "$shipToCountryCode (+$dialCode)",
                                                style = ICLTokens.typography.bodyDefault,
                                                color = ICLTokens.colors.colorTextPrimary,
                                        )
                                    },
                                    errorText = sevenElevenPayState.mobileNumberErrorMsg,
                                    onFocusChanged = { focused ->
                                        if (focused) {
                                            sevenElevenPayState = sevenElevenPayState.copy(mobileNumberErrorMsg = null)
                                        } else {
                                            validateMobileNumber(sevenElevenPayState, context).also {
                                                sevenElevenPayState = it
                                            }
                                        }
                                    },
                            )

                            // This box uses vertical padding, so it also leaves space below the
                            // last field before the end of the list.
                            GenericInputBox(
                                    value = sevenElevenPayState.emailText.orEmpty(),
                                    onValueChange = { sevenElevenPayState = sevenElevenPayState.copy(emailText = it) },
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    label = stringResource(R.string.ids_lbl_email_address) + " *",
                                    placeholder = stringResource(R.string.ids_lbl_email_address) + " *",
                                    errorText = sevenElevenPayState.emailErrorMsg,
                                    onFocusChanged = { focused ->
                                        if (focused) {
                                            sevenElevenPayState = sevenElevenPayState.copy(emailErrorMsg = null)
                                        } else {
                                            validateEmail(sevenElevenPayState, context).also {
                                                sevenElevenPayState = it
                                            }
                                        }
                                    },
                            )
                        }
                    },
                    values = PaddingValues(horizontal = 20.dp),
            )

            // The save button is left out while the on-screen keyboard is visible, and the list
            // takes the freed height through its weight.
            if (WindowInsets.isImeVisible.not()) {
                // With no order state provided, the rest of the Column is skipped and the page has
                // no save button.
                val orderState = LocalOrderState.current ?: return@Column

                CTALoadingButton(
                        modifier = Modifier
                                .padding(
                                        start = 20.dp,
                                        top = 16.dp,
                                        end = 20.dp,
                                        bottom = 20.dp
                                )
                                .fillMaxWidth(),
                        text = stringResource(R.string.ids_txt_save_and_continue),
                        textStyle = ICLTokens.typography.bodyDefaultB,
                        isLoading = uiState.isRequesting,
                        onClick = {
                            if (uiState.isRequesting) {
                                // Ignores taps while a request is pending, so a second binding
                                // request cannot be sent before the first finishes.
                                return@CTALoadingButton
                            }
                            validateFirstName(sevenElevenPayState, context).also {
                                // Each validator result is written back before the next one runs.
                                // Each validator copies the state it is given, so running them on
                                // one stale snapshot would keep only the last field's error.
                                sevenElevenPayState = it
                            }
                            validateLastName(sevenElevenPayState, context).also {
                                sevenElevenPayState = it
                            }
                            validateMobileNumber(sevenElevenPayState, context).also {
                                sevenElevenPayState = it
                            }
                            validateEmail(sevenElevenPayState, context).also {
                                sevenElevenPayState = it
                            }
                            if (sevenElevenPayState.validatePassed) {
                                // The country sent comes from the order's shipping address, not
                                // from the prefilled account country used for the dial code. It
                                // becomes "" when either is missing.
                                val shipToCountry = orderState.orderReviewModel?.shippingAddress?.countryCode.orEmpty()
                                // The currency is read from the PreferenceManager singleton at tap
                                // time, not when the page is composed.
                                val storeCurrencyCode = PreferenceManager.getInstance().currencyCode
                                // Arguments are positional, and the inline comments name each
                                // parameter. Order id, user number and password are null. The
                                // phone number is sent as typed, without the dial code shown
                                // beside it.
                                BindingRequest(
                                                /*countryCode = */ shipToCountry,
                                                 /*storeCurrencyCode = */storeCurrencyCode,
                                                 /*orderId = */null,
                                                 /*firstName = */sevenElevenPayState.firstNameText.orEmpty(),
                                                 /*lastName = */sevenElevenPayState.lastNameText.orEmpty(),
                                                 /*userEmail = */sevenElevenPayState.emailText.orEmpty(),
                                                 /*userPhoneNumber = */sevenElevenPayState.mobileNumberText.orEmpty(),
                                                 /*userNumber = */null,
                                                 /*frontBackUrl = */"/binding_redirect",
                                                 /*onlineBankCode = */null,
                                                 /*onlineBankName = */"Alipay_SevenEleven",
                                                 /*offlineDepositEnable = */null,
                                                 /*password = */null,
                                ).let { endOfParam ->
                                    payWithViewModel.handleEvents(
                                            PayWithEvent.SaveSevenEleven(endOfParam)
                                    )
                                }
                            }
                        },
                )
            }
        }
    }
}

/**
 * Each validator returns a copy with only its own error field changed. A null text is treated as
 * "", which fails the pattern, so a missing first name gets the required message.
 */
private fun validateFirstName(
        state: SevenElevenPayDrawerUiState,
        context: Context
): SevenElevenPayDrawerUiState {
    return state.copy(
            firstNameErrorMsg = if (FIRST_NAME_PATTERN.matcher(state.firstNameText.orEmpty()).matches().not()) {
                context.getString(R.string.ids_err_first_name_required)
            } else {
                null
            }
    )
}

/**
 * Same flow as validateFirstName, with LAST_NAME_PATTERN and the last-name error field.
 */
private fun validateLastName(
        state: SevenElevenPayDrawerUiState,
        context: Context
): SevenElevenPayDrawerUiState {
    return state.copy(
            lastNameErrorMsg = if (LAST_NAME_PATTERN.matcher(state.lastNameText.orEmpty()).matches().not()) {
                context.getString(R.string.ids_err_last_name_required)
            } else {
                null
            }
    )
}

/**
 * A null or empty number becomes "" and fails, as does any length other than 10 or 11. Both cases
 * show the same required-number message.
 */
private fun validateMobileNumber(
        state: SevenElevenPayDrawerUiState,
        context: Context
): SevenElevenPayDrawerUiState {
    return state.copy(
            mobileNumberErrorMsg = if (PHONE_NUMBER_PATTERN.matcher(state.mobileNumberText.orEmpty()).matches().not()) {
                context.getString(R.string.ids_err_phone_number_required)
            } else {
                null
            }
    )
}

/**
 * Only an empty string gets the required message. Any other text must match EMAIL_PATTERN in full,
 * otherwise the format message is used; "user@example" fails because it has no dot and domain
 * suffix.
 */
private fun validateEmail(
        state: SevenElevenPayDrawerUiState,
        context: Context
): SevenElevenPayDrawerUiState {
    val msg = if (state.emailText?.isEmpty() == true) {
        context.getString(R.string.ids_txt_err_email_required)
    } else {
        if (EMAIL_PATTERN.matcher(state.emailText.orEmpty()).matches()) {
            null
        } else {
            context.getString(R.string.ids_txt_email_error)
        }
    }
    // Only emailErrorMsg changes in the copy, so errors already set on the other fields are kept.
    return state.copy(
            emailErrorMsg = msg,
    )
}
