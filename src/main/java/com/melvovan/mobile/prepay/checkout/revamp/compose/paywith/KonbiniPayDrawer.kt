/*
 * Renders the Konbini payment entry form inside a column: a convenience-store picker, then first
 * name, last name, phone and email fields, then a save button that stays pinned below the list.
 * Form values and per-field error messages live in one remembered KonbiniPayDrawerUiState that
 * every input callback and validator replaces through copy(). Each field is checked when it loses
 * focus, and all checks run again on save. Only a passing form becomes a BindingRequest sent to
 * PayWithViewModel. BindingSuccess effects from the view model go to the caller's callback.
 * parseExtremelyPayDynamicError pulls one readable message out of the backend's differently shaped
 * error bodies.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.google.gson.JsonParser
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.countryDialCodeMap
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.NewVerifyCardDrawer
import java.util.regex.Pattern

/**
 * Fills the placeholder of the add-payment-method string in KonbiniPayPureUI.
 */
private const val KonbiniName = "Add Konbini(Convenience)"

// Konbini 专属验证规则：
// 1. 名字不为空（去掉前导空格后不为空即可）
// 2. 电话号码 10-11 位（数字、+ 或 -）
// 3. 邮箱：支持常规邮箱格式校验
val KONBINI_PAY_FIRST_NAME_PATTERN: Pattern =
    Pattern.compile("^\\s*\\S.*$")
/**
 * Same rule as the first name: at least one non-whitespace character after optional leading
 * whitespace. "  Ann" passes, while "" and "   " fail.
 */
val KONBINI_PAY_LAST_NAME_PATTERN: Pattern =
    Pattern.compile("^\\s*\\S.*$")
/**
 * Checked with matches(), so the whole text must be 10 or 11 characters of digits, '+' or '-'.
 * "1234567890" passes. "+123456789012" has 13 characters and fails.
 */
val KONBINI_PAY_PHONE_NUMBER_PATTERN: Pattern =
    Pattern.compile("^[-+0-9]{10,11}$")

val KONBINI_PAY_EMAIL_PATTERN: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

@Composable
fun ColumnScope.KonbiniPayPureUI(
    firstName: String? = null,
    lastName: String? = null,
    countryCode: String = "JP",
    phoneNumber: String? = null,
    email: String? = null,
    onDismiss: (() -> Unit)? = null,
    subPaymentTypes: List<PaymentSubType>? = null,
    callback: ((PayWithEffect.BindingSuccess) -> Unit)? = null
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the form
    // shares it with anything else in that scope.
    val model: PayWithViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED, so isRequesting is read from the
    // latest value collected while visible.
    val uiState = model.uiState.collectAsStateWithLifecycle().value


    // 用国家码获取区号供展示
    val countryDialCode = countryDialCodeMap[countryCode] ?: "81"
    // Its isOpen flag decides below whether the save button is composed at all.
    val keyboardState = rememberKeyboardState()


    // Kept across recompositions so the scroll position survives edits to the form.
    val listState = rememberLazyListState()

    // Passed to every validator, which resolves localized error strings from it.
    val context = LocalContext.current
    val activity = LocalActivity.current as? FragmentActivity
    DisposableEffect(Unit) {
        onDispose {
        }
    }



    // 收集 ViewModel 的一次性事件
    LaunchedEffect(Unit) {
        // Runs for as long as this composable stays in composition. Only BindingSuccess is
        // forwarded; every other effect is ignored here.
        model.effect.collect { effect ->
            when (effect) {
                is PayWithEffect.BindingSuccess -> {
                    callback?.invoke(effect)
                }

                else -> {}
            }
        }
    }

    // Shown on top of the form for the whole request, alongside the button's own loading state.
    if (uiState.isRequesting) {
        CheckoutTransparentDialog()
    }

    // remember has no keys, so the parameters seed the form only once. Later changes to firstName,
    // phoneNumber and the others do not reach the fields. Stripping the dial code turns
    // "819012345678" into "9012345678" when countryDialCode is "81".
    val formState = remember {
        mutableStateOf(
            KonbiniPayDrawerUiState(
                firstNameText = firstName,
                lastNameText = lastName,
                mobileNumberText = phoneNumber?.removePrefix(countryDialCode),
                emailText = email
            )
        )
    }


    // weight(1f) lets the list take the height left over in the column, which keeps the save
    // button below it on screen.
    PaginationLazyColumn(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        // A single item holds the whole form, so the fields scroll as one block.
        item {
            Column(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 选择便利店（动态）
                ConvenienceStoreSelector(
                    subPaymentTypes = subPaymentTypes,
                    selectCallBack = { storeId ->
                        formState.value = formState.value.copy(
                            subPaymentType = storeId,
                        )
                    }
                )
                // The heading text has its parameter replaced with KonbiniName.
                ICLText(
                    text = CMSUtils.parameterReplace(
                        stringResource(R.string.ids_lbl_add_payment_method_content),
                        KonbiniName
                    ), style = ICLTokens.typography.bodyDefault
                )


                // FirstName
                val firstNameText = formState.value.firstNameText ?: ""
                // Null means no error. The input box shows the text only when it is set.
                val firstNameError = formState.value.firstNameErrorMsg
                GenericInputBox(
                    value = firstNameText,
                    onValueChange = { newText ->
                        formState.value = formState.value.copy(firstNameText = newText, firstNameErrorMsg = null)
                    },
                    modifier = Modifier.Companion.padding(top = 16.dp),
                    placeholder = stringResource(R.string.ids_lbl_first_name) + " *",
                    label = stringResource(R.string.ids_lbl_first_name) + " *",
                    errorText = firstNameError,
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Focusing clears the error so the user is not warned while still
                            // typing. Leaving the field runs the check.
                            formState.value = formState.value.copy(firstNameErrorMsg = null)
                        } else {
                            // Losing focus validates the current text and writes any message back
                            // into formState.
                            validateFirstName(formState, context)
                        }
                    }
                )

                // LastName
                val lastNameText = formState.value.lastNameText ?: ""
                // Handled the same way as the first name: cleared on focus, checked on blur,
                // cleared again on each edit.
                val lastNameError = formState.value.lastNameErrorMsg
                GenericInputBox(
                    value = lastNameText,
                    onValueChange = { newText ->
                        formState.value = formState.value.copy(lastNameText = newText, lastNameErrorMsg = null)
                    },
                    modifier = Modifier.Companion.padding(top = 16.dp),
                    placeholder = stringResource(R.string.ids_lbl_last_name) + " *",
                    label = stringResource(R.string.ids_lbl_last_name) + " *",
                    errorText = lastNameError,
                    onFocusChanged = { focused ->
                        if (focused) {
                            formState.value = formState.value.copy(lastNameErrorMsg = null)
                        } else {
                            validateLastName(formState, context)
                        }
                    }
                )

                // PhoneNumber（带国家码区号前缀）
                val mobileNumberText = formState.value.mobileNumberText ?: ""
                val mobileError = formState.value.mobileNumberErrorMsg
                // The prefix shows both codes, e.g. "JP (+81)". It is dropped only if the map
                // gives an empty dial code. The typed number itself never includes the dial code.
                val mobilePrefix: (@Composable () -> Unit)? = if (countryDialCode.isNotEmpty()) {
                    {
                        ICLText(
                            text = "$countryCode (+$countryDialCode)",
                            modifier = Modifier
                                .Companion
                                .padding(start = 16.dp, end = 12.dp),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyDefault
                        )
                    }
                } else null

                // Each keystroke replaces the number and clears its error. Format is checked only
                // on blur or save.
                GenericInputBox(
                    value = mobileNumberText,
                    onValueChange = { newText ->
                        formState.value = formState.value.copy(mobileNumberText = newText, mobileNumberErrorMsg = null)
                    },
                    modifier = Modifier.Companion.padding(top = 16.dp),
                    placeholder = stringResource(R.string.ids_txt_phone_number) + " *",
                    label = stringResource(R.string.ids_txt_phone_number) + " *",
                    leadingIcon = mobilePrefix,
                    errorText = mobileError,
                    isNumeric = true,
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Same focus handling as the name fields.
                            formState.value = formState.value.copy(mobileNumberErrorMsg = null)
                        } else {
                            validateMobileNumber(formState, context)
                        }
                    }
                )

                // Email
                val emailText = formState.value.emailText ?: ""
                // An error is set only by validateEmail, and each edit clears it.
                val emailError = formState.value.emailErrorMsg
                GenericInputBox(
                    value = emailText,
                    onValueChange = { newText ->
                        formState.value = formState.value.copy(emailText = newText, emailErrorMsg = null)
                    },
                    modifier = Modifier.Companion.padding(vertical = 16.dp),
                    placeholder = stringResource(R.string.ids_lbl_email_address) + " *",
                    label = stringResource(R.string.ids_lbl_email_address) + " *",
                    errorText = emailError,
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Focus clears the error; blur runs validateEmail.
                            formState.value = formState.value.copy(emailErrorMsg = null)
                        } else {
                            validateEmail(formState, context)
                        }
                    }
                )


            }
        }
    }

    // 底部固定按钮，仅在键盘收起时显示
    if (!keyboardState.isOpen) {
        // Returning here ends composition of the button when no order is provided, so the form
        // then has no way to submit.
        val order = LocalOrderState.current ?: return
        // isLoading and the guard inside onClick both read uiState.isRequesting, so a tap during a
        // request does nothing.
        CTALoadingButton(
            modifier = Modifier
                .Companion
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_txt_save_and_continue),
            textStyle = ICLTokens.typography.bodyDefaultB,
            isLoading = uiState.isRequesting,
            onClick = {
                if (!uiState.isRequesting) {

                    // All five validators run in turn, and none stops early. Every field therefore
                    // gets its own error at once, and each writes formState before validatePassed
                    // is read.
                    validateSelectSubPaymentType(formState, context)
                    validateFirstName(formState, context)
                    validateLastName(formState, context)
                    validateMobileNumber(formState, context)
                    validateEmail(formState, context)
                    // Read after the validators above, so it reflects the values just written
                    // rather than the state this composition started with.
                    if (formState.value.validatePassed) {
                        //handle confirm
                        val countryCode = order.orderReviewModel?.shippingAddress?.countryCode
                            ?: ""
                        // The country comes from the order's shipping address, not from the
                        // countryCode parameter. An empty string is sent when no address is set.
                        val currencyCode = PreferenceManager.getInstance().currencyCode
                        val firstName = formState.value.firstNameText ?: ""
                        val lastName = formState.value.lastNameText ?: ""
                        val email = formState.value.emailText ?: ""
                        // Sent as typed, without the dial code shown in the field prefix.
                        val mobileNumber = formState.value.mobileNumberText ?: ""

                        // Passed as the request's paymentType, with the chosen store as
                        // paymentSubtype.
                        val source = "Alipay_Konbini"

                        val subPaymentType = formState.value.subPaymentType
                        val bindingRequest = BindingRequest(
                            country = countryCode,
                            currency = currencyCode,
                            firstName = firstName,
                            lastName = lastName,
                            userEmail = email,
                            phoneNumber = mobileNumber,
                            returnUrl = "/binding_redirect",
                            paymentType = source,
                            paymentSubtype = subPaymentType,
                        )

                        // The view model owns the request. Its isRequesting flag and a later
                        // BindingSuccess effect come back through uiState and the effect collector
                        // above.
                        model.handleEvents(PayWithEvent.SaveSevenEleven(bindingRequest))
                    }
                }
            }
        )
    }

}

// --- Validation helpers ---
private fun validateSelectSubPaymentType(
    state: MutableState<KonbiniPayDrawerUiState>,
    context: Context
) {
    // Null and "" both count as no selection. The flag is only set here; the form shows no inline
    // error for the store picker.
    state.value = state.value.copy(
        subPaymentTypeHasError = state.value.subPaymentType.isNullOrEmpty(),
    )
    if (state.value.subPaymentTypeHasError) {
        (context.findActivity() as? FragmentActivity)?.let {
            // The message appears as a toast, and only when the context resolves to a
            // FragmentActivity. Otherwise the flag is set and nothing is shown.
            ToastMessageHelper.show(
                it,
                it.getString(R.string.ids_please_select_convenience_store).toSpannedString()!!,
                ToastError
            )
        }

    }
}



private fun validateFirstName(
    state: MutableState<KonbiniPayDrawerUiState>,
    context: Context
) {
    // A null name is checked as "", which fails the pattern and yields the required-field message.
    val text = state.value.firstNameText ?: ""
    val isNotValid = !KONBINI_PAY_FIRST_NAME_PATTERN.matcher(text).matches()
    state.value =
        state.value.copy(firstNameErrorMsg = if (isNotValid) context.getString(R.string.ids_err_first_name_required) else null)
}

private fun validateMobileNumber(
    state: MutableState<KonbiniPayDrawerUiState>,
    context: Context
) {
    // No null fallback here. null, "" and "   " all take the required-message branch below.
    val text = state.value.mobileNumberText
    val error = when {
        text.isNullOrBlank() -> context.getString(R.string.ids_err_phone_number_required)
        // Reached only for non-blank text. "12345" gets the format message, not the required one.
        !KONBINI_PAY_PHONE_NUMBER_PATTERN.matcher(text).matches() -> context.getString(R.string.ids_txt_konbini_phone_error)
        else -> null
    }
    state.value = state.value.copy(mobileNumberErrorMsg = error)
}

private fun validateLastName(
    state: MutableState<KonbiniPayDrawerUiState>,
    context: Context
) {
    // Same as validateFirstName, but with the last-name pattern and message.
    val text = state.value.lastNameText ?: ""
    val isNotValid = !KONBINI_PAY_LAST_NAME_PATTERN.matcher(text).matches()
    state.value =
        state.value.copy(lastNameErrorMsg = if (isNotValid) context.getString(R.string.ids_err_last_name_required) else null)
}

private fun validateEmail(
    state: MutableState<KonbiniPayDrawerUiState>,
    context: Context
) {
    // Only a truly empty value counts as missing. "   " is not empty, so it fails the pattern
    // instead and gets the format message.
    val text = state.value.emailText ?: ""
    val error = when {
        text.isEmpty() -> context.getString(R.string.ids_txt_err_email_required)
        !KONBINI_PAY_EMAIL_PATTERN.matcher(text).matches() -> context.getString(R.string.ids_txt_email_error)
        else -> null
    }
    state.value = state.value.copy(emailErrorMsg = error)
}


// 动态便利店选择器
@Composable
fun ConvenienceStoreSelector(
    subPaymentTypes: List<PaymentSubType>?,
    selectCallBack: ((String?) -> Unit)?
) {
    // 选中值
    var selectedStore by remember { mutableStateOf<String?>(null) }

    // Runs on first composition with null, and again each time the selection changes. The form's
    // subPaymentType therefore starts as null and follows every pick.
    LaunchedEffect(selectedStore) {
        selectCallBack?.invoke(selectedStore)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // 标题："Please Select Convenience Store" + *（ 必填）
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = stringResource(R.string.ids_please_select_convenience_store) + " *",
                style = ICLTokens.typography.bodyDefault,
            )
        }

        // 动态选项图：后端返回的 paymentSubType + 对应 logo
        subPaymentTypes?.map { sub ->
            SubPaymentShowInfo(
                subPaymentType = sub.paymentSubType,
                name = sub.name,
                logoUrl = sub.logo
            )
        }?.forEach { info ->
            val isSelected = info.subPaymentType == selectedStore
            // The selection is compared by subPaymentType value. Options that share an id would
            // all show as checked. When the list is null, only the title and spacer are drawn.
            SubPaymentOptionItem(
                store = info,
                selected = isSelected,
                onSelect = { selectedStore = info.subPaymentType }
            )
        }

        // Separates the options from the input fields that follow.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// 单个 SubPayment 选项：单选框 + 动态 Logo + 文案
@Composable
fun SubPaymentOptionItem(
    store: SubPaymentShowInfo,
    selected: Boolean,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 单选按钮
        CustomRadioButton2(
            checked = selected,
            onClick = { onSelect() }
        )

        // The logo box is fixed at 32x24 dp with Fit scaling, so logos of any size line up in the
        // same space.
        Spacer(modifier = Modifier.width(8.dp))

        // 动态 logo
        AsyncImage(
            model = store.logoUrl,
            contentDescription = null,
            modifier = Modifier.size(32.dp, 24.dp),
            contentScale = ContentScale.Fit
        )

        // When name is null, the row ends after the logo with no text.
        Spacer(modifier = Modifier.width(8.dp))

        // 显示后端返回的 name
        store.name?.let { name ->
            Text(
                text = name,
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        }
    }
}


/**
 *
解析后端的errorCode 和 反馈的json字符串
返回的类型如下
{
    "errorCode": "AP_4000122",
    "message": "Your payment is declined for an unknown reason. Please contact Customer Service or select another payment method.",
    "isRetryable": false,
    "statusData": null
}
{
    "errors": [
        {
            "code": "AP_4000116",
            "type": "INVALID_PARAMETERS",
            "message": "Invalid parameters provided"
        }
    ],
    "id": "sdJmvn3DRxuJRIF9AhF7TA"
}
{
    "errors": {
    "buyer.name.firstName": [
    "This field should not be empty."
    ],
    "buyer.name.lastName": [
    "This field should not be empty."
    ],
    "buyer.email": [
    "This field should not be empty."
    ],
    "buyer.phoneNumber": [
    "This field should not be empty."
    ],
    "buyer.address.region": [
    "This field should not be empty."
    ],
    "buyer.address.street": [
    "This field should not be empty."
    ],
    "buyer.address.city": [
    "This field should not be empty."
    ],
    "buyer.address.state": [
    "This field should not be empty."
    ],
    "buyer.address.countryCode": [
    "This field should not be empty."
    ],
    "buyer.address.postalCode": [
    "This field should not be empty."
    ]
    },
    "id": "dGMZoo9yQ--J4fSwqYAQKA"
}
{
    "errorCode": "USER_VERIFY_IP_FAILED",
    "message": "Secheck Error.{\"AccessFrequencyIp\":{\"QueryTaskStatus\":\"Process\"}}"
}
 */

fun parseExtremelyPayDynamicError(jsonString: String?): String? {
    // Null, empty and whitespace-only bodies return null without trying to parse.
    if (jsonString.isNullOrBlank()) return null

    // 解析或取值出错时静默返回 null
    try {
        // Any exception from parsing or from reading a value, such as asString on a non-primitive,
        // is caught below and gives null.
        val json = JsonParser.parseString(jsonString)

        // A top-level array or primitive is not one of the handled shapes.
        if (!json.isJsonObject) return null

        val root = json.asJsonObject

        // 处理 errors 字段
        if (root.has("errors")) {
            val errorsElement = root.get("errors")
            // The array form gives the first entry's message. For the second example above, this
            // returns "Invalid parameters provided".
            if (errorsElement.isJsonArray) {
                // An empty array gives null here and the code falls through to the errorCode
                // check.
                val firstError = errorsElement.asJsonArray.firstOrNull()
                if (firstError != null && firstError.isJsonObject) {
                    val messageElement = firstError.asJsonObject.get("message")
                    // A blank message does not end the search. Control moves on to the errorCode
                    // branch.
                    messageElement?.asString?.takeIf { it.isNotBlank() }?.let { return it }
                }
            } else if (errorsElement.isJsonObject) {
                // Fields are visited in the order they appear in the body, and the first non-blank
                // string returned for any field wins.
                for ((_, value) in errorsElement.asJsonObject.entrySet()) {
                    // Each field's value is passed as is to NewVerifyCardDrawer, and only a
                    // non-blank result is used.
                    val extracted = NewVerifyCardDrawer.extractStringFromElement(value)
                    if (!extracted.isNullOrBlank()) return extracted
                }
            }
        }

        // 处理 errorCode / message
        if (root.has("errorCode") && !root.get("errorCode").isJsonNull) {
            // Reached when errors is absent or produced nothing. The message is returned whole, so
            // for the last example it includes the embedded text after "Secheck Error.".
            val messageElement = root.get("message")
            // A missing or blank message falls through to the final null.
            messageElement?.asString?.takeIf { it.isNotBlank() }?.let { return it }
        }
    } catch (_: Exception) {
    }

    // 若无匹配 -> 返回 null
    return null
}
