/*
 * Collects a first name, last name, mobile number and email for adding a payment method, in two
 * composable forms that share one UI-state holder type. PayEasyDrawer wraps the form in a
 * draggable bottom sheet, validates it with the PAY_EASY patterns, sends
 * PayWithEvent.PayEasyWithEvent and reacts to the view model's bindingState. PayEasyPureUI draws
 * the same fields inside a caller's ColumnScope, validates with the KONBINI patterns, sends
 * PayWithEvent.SaveSevenEleven and reacts to the view model's effect flow instead. In both, a
 * field clears its error on focus and validates on blur. The save button reruns every validator
 * before building a BindingRequest from the form, the order's shipping country and the stored
 * currency code.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import android.text.SpannedString
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.dialog.LeaveDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.countryDialCodeMap
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Substituted into the CMS title and description strings through CMSUtils.parameterReplace, and
 * used by both composables.
 */
private const val PayEasy = "Add Pay-easy"

/**
 * Requires at least one non-whitespace character after optional leading spaces. matches() must
 * cover the whole input, and . does not cross a line break. Example: "  Ann" passes, while "   "
 * and "" fail. The last-name pattern below is the same expression.
 */
val PAY_EASY_FIRST_NAME_PATTERN: Pattern = Pattern.compile("^\\s*\\S.*\$")
val PAY_EASY_LAST_NAME_PATTERN: Pattern = Pattern.compile("^\\s*\\S.*\$")

/**
 * Accepts 10 or 11 characters made only of digits, plus and minus signs, checked after the dial
 * code was stripped. Example: "9012345678" (10 characters) passes. "090-1234-5678" (13 characters)
 * fails, and so does any space or parenthesis.
 */
val PAY_EASY_PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("^[-+0-9]{10,11}\$")

val PAY_EASY_EMAIL_PATTERN: Pattern =
    Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

/**
 * PayEasyDrawer 组件
 * 用于显示 Pay-easy 支付方式的编辑抽屉
 *
 * @param firstName 名字
 * @param lastName 姓氏
 * @param countryCode 国家代码
 * @param mobileNumber 手机号
 * @param email 邮箱
 * @param onDismiss 关闭抽屉的回调
 * @param onBindingSuccess 绑定成功的回调
 */
@Composable
fun PayEasyDrawer(
    firstName: String? = null,
    lastName: String? = null,
    countryCode: String = "JP",
    mobileNumber: String? = null,
    email: String? = null,
    onDismiss: (() -> Unit)? = null,
    onBindingSuccess: ((BindingResponse) -> Unit)? = null,
) {
    // 获取 ViewModel 和状态
    val viewModel: PayWithViewModel = viewModel()
    // Reading .value here makes the drawer recompose on each new uiState emission, which is
    // collected only while the lifecycle is at least started.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value
    // This scope belongs to the composition, so coroutines launched from the leave dialog are
    // cancelled when the drawer leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // 获取国家区号
    val country = countryDialCodeMap
    // A country code with no map entry falls back to "81". That value is both the prefix stripped
    // from the initial number and the text of the leading label.
    val countryDialCode = country[countryCode] ?: "81"

    // 初始化 UI 状态
    val uiState =
        remember {
            // remember has no keys, so the parameters seed the form only on first composition, and
            // later changes to firstName, mobileNumber and the rest are ignored. A leading dial
            // code is dropped: with dial code "81", "819012345678" becomes "9012345678", while
            // "09012345678" stays as is.
            mutableStateOf(
                PayEasyDrawerUiState(
                    firstNameText = firstName,
                    lastNameText = lastName,
                    mobileNumberText = mobileNumber?.removePrefix(countryDialCode),
                    emailText = email,
                )
            )
        }

    // 状态管理
    val draggableState = rememberBottomSheetDraggableState()
    // This context supplies the error strings in the validators. When it is a FragmentActivity, it
    // also hosts the error toast.
    val context = LocalContext.current
    val keyboardState = rememberKeyboardState()
    // Dismissing and navigating back only raise this flag, so neither callback closes the sheet
    // directly; the sheet's onNavigate is the path that calls onDismiss.
    val showLeaveDialog = remember { mutableStateOf(false) }
    /**
     * onDispose { } 块会在以下情况执行：
     * 1. 用户退出当前页面
     * 2. 组件被销毁
     * 3. 页面跳转到其他页面
     */
    DisposableEffect(Unit) {
        // Keyed on Unit, so the dispose result is built once and its disposal runs only when the
        // drawer leaves composition, not on recomposition.
        PayEasyDrawerDisposeResult(viewModel)
    }

    // 监听绑定状态变化，处理成功和失败的回调
    LaunchedEffect(viewState.bindingState) {
        // Restarts whenever bindingState changes to a different value. Success hands the payload
        // to onBindingSuccess. Error shows a toast with the payload's text, or an empty message
        // when the payload is null, and shows nothing when the context is not a FragmentActivity.
        // Every other state does nothing.
        when (val bindingState = viewState.bindingState) {
            is DataState.Success -> onBindingSuccess?.invoke(bindingState.payload)
            is DataState.Error ->
                (context as? FragmentActivity)?.let { activity ->
                    ToastMessageHelper.show(
                        activity,
                        bindingState.payload?.toString()?.let { SpannedString.valueOf(it) }
                            ?: SpannedString.valueOf(""),
                        ToastError,
                    )
                }
            else -> {}
        }
    }

    // 加载状态显示
    if (viewState.isRequesting) {
        // Covers the sheet for the whole request, alongside the save button's own loading state.
        CheckoutTransparentDialog()
    }

    // 使用封装的 DraggableBottomSheet 组件
    DraggableBottomSheet(
        title = CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_add_payment_method_placeholder), PayEasy),
        onDismiss = { showLeaveDialog.value = true },
        topPadding = DrawerConfig.paddingTop,
        dragState = draggableState,
        isDraggable = true,
        onNavigateBack = { showLeaveDialog.value = true },
        onNavigate = { onDismiss?.invoke() },
    ) {
        // Content of the sheet. The save button below returns early from this lambda when no order
        // is available, so in that case only the form is shown.
        CheckoutComposeTheme {
            // 主要内容区域
            CheckoutLazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                values = PaddingValues(horizontal = 20.dp),
            ) {
                // All four fields sit in one lazy item, so they compose and scroll as a single
                // block.
                item {
                    // 描述文本
                    ICLText(
                        text = CMSUtils.parameterReplace(stringResource(R.string.ids_lbl_add_payment_method_content), PayEasy),
                        style = ICLTokens.typography.bodyDefault,
                    )

                    // First Name 输入框
                    val firstNameText = uiState.value.firstNameText ?: ""
                    // A field never receives null. A missing value displays as "", while the state
                    // keeps null until the user types.
                    val firstNameErrorMsg = uiState.value.firstNameErrorMsg
                    GenericInputBox(
                        value = firstNameText,
                        onValueChange = { value ->
                            uiState.value = uiState.value.copy(firstNameText = value)
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        placeholder =
                            stringResource(id = R.string.ids_lbl_first_name) + " *",
                        label =
                            stringResource(id = R.string.ids_lbl_first_name) + " *",
                        errorText = firstNameErrorMsg,
                        onFocusChanged = { isFocused ->
                            if (isFocused) {
                                // Focusing hides a stale error. Unlike PayEasyPureUI, typing here
                                // does not clear the error, so it changes only on focus, blur or
                                // save.
                                uiState.value = uiState.value.copy(firstNameErrorMsg = null)
                            } else {
                                // Losing focus validates just this field, and the same validator
                                // runs again on save.
                                validateFirstName(uiState, context)
                            }
                        },
                    )

                    // Last Name 输入框
                    val lastNameText = uiState.value.lastNameText ?: ""
                    val lastNameErrorMsg = uiState.value.lastNameErrorMsg
                    GenericInputBox(
                        value = lastNameText,
                        onValueChange = { value ->
                            uiState.value = uiState.value.copy(lastNameText = value)
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        placeholder =
                            stringResource(id = R.string.ids_lbl_last_name) + " *",
                        label =
                            stringResource(id = R.string.ids_lbl_last_name) + " *",
                        errorText = lastNameErrorMsg,
                        onFocusChanged = { isFocused ->
                            if (isFocused) {
                                uiState.value = uiState.value.copy(lastNameErrorMsg = null)
                            } else {
                                // The last name uses the same rule as the first name; only the
                                // error string differs.
                                validateLastName(uiState, context)
                            }
                        },
                    )

                    // Mobile Number 输入框
                    val mobileNumberText = uiState.value.mobileNumberText ?: ""
                    val mobileNumberErrorMsg = uiState.value.mobileNumberErrorMsg
                    // isNumeric is set, and the dial code is a fixed leading label rather than
                    // typed text, so the validator only ever sees the local part.
                    GenericInputBox(
                        value = mobileNumberText,
                        onValueChange = { value ->
                            uiState.value = uiState.value.copy(mobileNumberText = value)
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        placeholder =
                            stringResource(id = R.string.ids_txt_phone_number) + " *",
                        label =
                            stringResource(id = R.string.ids_txt_phone_number) + " *",
                        leadingIcon = {
                            ICLText(
                                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                                text = "$countryCode (+$countryDialCode)",
                                color = ICLTokens.colors.colorTextPrimary,
                                style = ICLTokens.typography.bodyDefault,
                            )
                        },
                        errorText = mobileNumberErrorMsg,
                        onFocusChanged = { isFocused ->
                            if (isFocused) {
                                uiState.value = uiState.value.copy(mobileNumberErrorMsg = null)
                            } else {
                                // Checks the number against PAY_EASY_PHONE_NUMBER_PATTERN. An
                                // empty field gets the same required message as a wrong length.
                                validateMobileNumber(uiState, context)
                            }
                        },
                        isNumeric = true,
                    )

                    // Email 输入框
                    val emailText = uiState.value.emailText ?: ""
                    val emailErrorMsg = uiState.value.emailErrorMsg
                    // The vertical padding also spaces this last field from the end of the list.
                    GenericInputBox(
                        value = emailText,
                        onValueChange = { value -> uiState.value = uiState.value.copy(emailText = value) },
                        modifier = Modifier.padding(vertical = 16.dp),
                        placeholder = stringResource(id = R.string.ids_lbl_email_address) + " *",
                        label = stringResource(id = R.string.ids_lbl_email_address) + " *",
                        errorText = emailErrorMsg,
                        onFocusChanged = { isFocused ->
                            if (isFocused) {
                                uiState.value = uiState.value.copy(emailErrorMsg = null)
                            } else {
                                // Separates an empty email from a malformed one, each with its own
                                // message.
                                validateEmail(uiState, context)
                            }
                        },
                    )
                }
            }

            // The button is removed while the keyboard is open. Blur validation of the focused
            // field still runs once focus moves away.
            if (!keyboardState.isOpen) {

                // 保存按钮
                val order = LocalOrderState.current ?: return@CheckoutComposeTheme
                // isLoading mirrors isRequesting, and the click handler checks the same flag
                // again.
                CTALoadingButton(
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp).fillMaxWidth(),
                    text = stringResource(id = R.string.ids_txt_save_and_continue),
                    textStyle = ICLTokens.typography.bodyDefaultB,
                    isLoading = viewState.isRequesting,
                ) {
                    // Taps during a running request are ignored. All four validators run without
                    // short-circuiting, so every invalid field shows its message at once. Each
                    // validator writes its error into uiState.value, so they must run before
                    // validatePassed is read.
                    if (!viewState.isRequesting) {
                        // 验证表单
                        validateFirstName(uiState, context)
                        validateLastName(uiState, context)
                        validateMobileNumber(uiState, context)
                        validateEmail(uiState, context)

                        // Submits only when the refreshed state reports validatePassed. Otherwise
                        // the errors stay visible and nothing is sent.
                        if (uiState.value.validatePassed) {
                            // 从订单参数对象中获取所需信息
                            val cc =
                                order
                                    .orderReviewModel
                                    ?.shippingAddress
                                    ?.countryCode ?: ""
                            // Currency is read from the PreferenceManager instance when the button
                            // is tapped, not taken from the order.
                            val currencyCode = PreferenceManager.getInstance().getCurrencyCode()

                            // Country comes from the order's shipping address and is "" when any
                            // link in that chain is null, independent of the countryCode
                            // parameter. The phone number is sent without its dial code, and null
                            // names or email become "". returnUrl and paymentType are fixed
                            // strings for this drawer.
                            val bindingRequest =
                                BindingRequest(
                                    country = cc,
                                    currency = currencyCode,
                                    firstName = uiState.value.firstNameText ?: "",
                                    lastName = uiState.value.lastNameText ?: "",
                                    userEmail = uiState.value.emailText ?: "",
                                    phoneNumber = uiState.value.mobileNumberText ?: "",
                                    returnUrl = "/binding_redirect",
                                    paymentType = "Alipay_SevenEleven",
                                )

                            // 触发保存事件
                            viewModel.handleEvents(PayWithEvent.PayEasyWithEvent(bindingRequest))
                        }
                    }
                }
            }
        }
    }

    // 显示离开对话框
    if (showLeaveDialog.value) {
        // The third positional argument is false. Leaving first hides the dialog, then launches
        // the leave coroutine in the drawer's scope.
        LeaveDialog(
            title = stringResource(id = R.string.ids_lbl_leave),
            message = stringResource(id = R.string.ids_txt_leave_message),
            false,
            onDismissRequest = { showLeaveDialog.value = false },
            onLeave = {
                showLeaveDialog.value = false
                coroutineScope.launch { PayEasyDrawerEmptyCoroutine().invoke(this) }
            },
        )
    }
}

/**
 * Replaces the whole state with a copy, so Compose sees a new value and recomposes. Null text is
 * tested as "" and gets the required message.
 */
private fun validateFirstName(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    val value: String = uiState.value.firstNameText ?: ""
    uiState.value =
        uiState.value.copy(
            firstNameErrorMsg =
                if (PAY_EASY_FIRST_NAME_PATTERN.matcher(value).matches()) null
                else context.getString(R.string.ids_err_first_name_required)
        )
}

/**
 * Uses the same copy-and-replace step as the names. With a single pattern there is no separate
 * format message, so "" and "12345" both show the required text.
 */
private fun validateMobileNumber(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    val value = uiState.value.mobileNumberText ?: ""
    uiState.value =
        uiState.value.copy(
            mobileNumberErrorMsg =
                if (PAY_EASY_PHONE_NUMBER_PATTERN.matcher(value).matches()) null
                else context.getString(R.string.ids_err_phone_number_required)
        )
}

/**
 * Mirrors validateFirstName, using the last-name pattern and message.
 */
private fun validateLastName(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    val value = uiState.value.lastNameText ?: ""
    uiState.value =
        uiState.value.copy(
            lastNameErrorMsg =
                if (PAY_EASY_LAST_NAME_PATTERN.matcher(value).matches()) null
                else context.getString(R.string.ids_err_last_name_required)
        )
}

/**
 * An empty string gets the required message, and anything else must match PAY_EASY_EMAIL_PATTERN.
 * A null emailText is tested as "" against the pattern, but the isEmpty branch does not catch it
 * because null?.isEmpty() is null, so it gets the format message. Whitespace such as "  " also
 * gets the format message.
 */
private fun validateEmail(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    val value: String = uiState.value.emailText ?: ""
    uiState.value =
        uiState.value.copy(
            emailErrorMsg =
                if (uiState.value.emailText?.isEmpty() == true)
                    context.getString(R.string.ids_txt_err_email_required)
                else if (!PAY_EASY_EMAIL_PATTERN.matcher(value).matches())
                    context.getString(R.string.ids_txt_email_error)
                else null
        )
}

/**
 * PayEasy 纯 UI 组件 - 不含抽屉逻辑
 *
 * @param firstName 名字
 * @param lastName 姓氏
 * @param countryCode 国家代码（如 JP）
 * @param mobileNumber 手机号
 * @param email 邮箱
 * @param paymentSubTypes 支付类型列表
 * @param onBindingSuccess 绑定成功回调
 */
@Composable
fun ColumnScope.PayEasyPureUI(
    firstName: String? = null,
    lastName: String? = null,
    countryCode: String = "JP",
    mobileNumber: String? = null,
    email: String? = null,
    paymentSubTypes: List<PaymentSubType>? = null,
    onBindingSuccess: ((PayWithEffect.BindingSuccess) -> Unit)? = null,
) {
    // ViewModel 和状态
    val viewModel: PayWithViewModel = viewModel()
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this state
    // and the effect flow below come from that shared instance.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value

    // 国家区号映射
    val countryDialCode = countryDialCodeMap[countryCode] ?: "81"

    // 键盘状态
    val keyboardState = rememberKeyboardState()

    // 滚动状态
    val lazyListState = rememberLazyListState()

    // UI 状态
    val uiState =
        remember {
            // Seeded once, like the drawer's state, and the dial-code prefix is stripped the same
            // way.
            mutableStateOf(
                PayEasyDrawerUiState(
                    firstNameText = firstName,
                    lastNameText = lastName,
                    mobileNumberText = mobileNumber?.removePrefix(countryDialCode),
                    emailText = email,
                )
            )
        }

    // 清理 ViewModel
    DisposableEffect(Unit) { PayEasyPureUiDisposeResult(viewModel) }

    // 处理 Effect
    val context = LocalContext.current
    // If LocalActivity is null or is not a FragmentActivity, the safe cast yields null and the
    // collector receives null.
    val activity = LocalActivity.current as? FragmentActivity
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the effect flow is collected for as long as this UI is composed and
        // collection is cancelled when it leaves. The collector gets this coroutine's scope, the
        // context and the activity. In this composable, the collector is the only code that
        // receives onBindingSuccess.
        viewModel.effect.collect(PayEasyPureUiEffectCollector(onBindingSuccess, this, context, activity))
    }

    // 加载状态
    if (viewState.isRequesting) {
        CheckoutTransparentDialog()
    }

    // 内容列表 + 底部 Save and Continue 按钮
    // 表单内容（可滚动）
    PaginationLazyColumn(
        modifier = Modifier.weight(1f).fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 20.dp),
    ) {
        // A single item wraps an explicit Column, so the fields lay out top-start inside the
        // scrolling list.
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_add_payment_method_content), PayEasy),
                    style = ICLTokens.typography.bodyDefault,
                )

                // First Name 输入框
                val firstNameText = uiState.value.firstNameText ?: ""
                val firstNameErrorMsg = uiState.value.firstNameErrorMsg
                // Here typing also clears the field's error. An error disappears as soon as the
                // user edits and returns only on blur or save.
                GenericInputBox(
                    value = firstNameText,
                    onValueChange = { value ->
                        uiState.value = uiState.value.copy(firstNameText = value, firstNameErrorMsg = null)
                    },
                    modifier = Modifier.padding(top = 16.dp),
                    placeholder =
                        stringResource(id = R.string.ids_lbl_first_name) + " *",
                    label =
                        stringResource(id = R.string.ids_lbl_first_name) + " *",
                    errorText = firstNameErrorMsg,
                    onFocusChanged = { isFocused ->
                        if (isFocused) {
                            uiState.value = uiState.value.copy(firstNameErrorMsg = null)
                        } else {
                            // The blur check uses the KONBINI first-name pattern, not
                            // PAY_EASY_FIRST_NAME_PATTERN.
                            validatePureFirstName(uiState, context)
                        }
                    },
                )

                // Last Name 输入框
                val lastNameText = uiState.value.lastNameText ?: ""
                val lastNameErrorMsg = uiState.value.lastNameErrorMsg
                GenericInputBox(
                    value = lastNameText,
                    onValueChange = { value ->
                        uiState.value = uiState.value.copy(lastNameText = value, lastNameErrorMsg = null)
                    },
                    modifier = Modifier.padding(top = 16.dp),
                    placeholder =
                        stringResource(id = R.string.ids_lbl_last_name) + " *",
                    label =
                        stringResource(id = R.string.ids_lbl_last_name) + " *",
                    errorText = lastNameErrorMsg,
                    onFocusChanged = { isFocused ->
                        if (isFocused) {
                            uiState.value = uiState.value.copy(lastNameErrorMsg = null)
                        } else {
                            // Uses the KONBINI last-name pattern, as the save button does.
                            validatePureLastName(uiState, context)
                        }
                    },
                )

                // Mobile Number 输入框
                val mobileNumberText = uiState.value.mobileNumberText ?: ""
                val mobileNumberErrorMsg = uiState.value.mobileNumberErrorMsg
                // The leading label is dropped only when the map yields an empty dial code. An
                // unmapped country still shows "+81" through the fallback.
                GenericInputBox(
                    value = mobileNumberText,
                    onValueChange = { value ->
                        uiState.value = uiState.value.copy(mobileNumberText = value, mobileNumberErrorMsg = null)
                    },
                    modifier = Modifier.padding(top = 16.dp),
                    placeholder =
                        stringResource(id = R.string.ids_txt_phone_number) + " *",
                    label =
                        stringResource(id = R.string.ids_txt_phone_number) + " *",
                    leadingIcon =
                        if (countryDialCode.isNotEmpty()) {
                            {
                                ICLText(
                                    modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                                    text = "$countryCode (+$countryDialCode)",
                                    color = ICLTokens.colors.colorTextPrimary,
                                    style = ICLTokens.typography.bodyDefault,
                                )
                            }
                        } else null,
                    errorText = mobileNumberErrorMsg,
                    onFocusChanged = { isFocused ->
                        if (isFocused) {
                            uiState.value = uiState.value.copy(mobileNumberErrorMsg = null)
                        } else {
                            // This check can give two messages: required when blank, and a
                            // separate phone-format message otherwise.
                            validatePureMobileNumber(uiState, context)
                        }
                    },
                    isNumeric = true,
                )

                // Email 输入框
                val emailText = uiState.value.emailText ?: ""
                val emailErrorMsg = uiState.value.emailErrorMsg
                GenericInputBox(
                    value = emailText,
                    onValueChange = { value ->
                        uiState.value = uiState.value.copy(emailText = value, emailErrorMsg = null)
                    },
                    modifier = Modifier.padding(vertical = 16.dp),
                    placeholder = stringResource(id = R.string.ids_lbl_email_address) + " *",
                    label = stringResource(id = R.string.ids_lbl_email_address) + " *",
                    errorText = emailErrorMsg,
                    onFocusChanged = { isFocused ->
                        if (isFocused) {
                            uiState.value = uiState.value.copy(emailErrorMsg = null)
                        } else {
                            // Uses the same empty-versus-malformed split as the drawer, but with
                            // the KONBINI email pattern.
                            validatePureEmail(uiState, context)
                        }
                    },
                )
            }
        }
    }

    // 固定在底部的保存按钮
    if (!keyboardState.isOpen) {
        // This return leaves the whole composable, so without an order the form is shown but the
        // button is not. The list's weight(1f) keeps the button pinned below the list in the
        // caller's column.
        val order = LocalOrderState.current ?: return
        CTALoadingButton(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp).fillMaxWidth(),
            text = stringResource(id = R.string.ids_txt_save_and_continue),
            textStyle = ICLTokens.typography.bodyDefaultB,
            isLoading = viewState.isRequesting,
        ) {
            // Ignores taps while a request runs. All four validators then run, so every invalid
            // field is marked before validatePassed is read.
            if (!viewState.isRequesting) {
                validatePureFirstName(uiState, context)
                validatePureLastName(uiState, context)
                validatePureMobileNumber(uiState, context)
                validatePureEmail(uiState, context)

                if (uiState.value.validatePassed) {
                    // 直接触发绑定（使用 SaveSevenEleven 事件）
                    val cc = order
                        .orderReviewModel
                        ?.shippingAddress
                        ?.countryCode ?: ""
                    // Currency comes from the PreferenceManager instance at tap time, as in the
                    // drawer.
                    val currencyCode = PreferenceManager.getInstance().getCurrencyCode()

                    // Differs from the drawer's request only in paymentType. Country again comes
                    // from the shipping address, and the phone number is sent without its dial
                    // code.
                    val bindingRequest = BindingRequest(
                        country = cc,
                        currency = currencyCode,
                        firstName = uiState.value.firstNameText ?: "",
                        lastName = uiState.value.lastNameText ?: "",
                        userEmail = uiState.value.emailText ?: "",
                        phoneNumber = uiState.value.mobileNumberText ?: "",
                        returnUrl = "/binding_redirect",
                        paymentType = "Adyen_KonbiniATM",
                    )

                    // This composable watches only viewModel.effect for the outcome, not
                    // bindingState.
                    viewModel.handleEvents(PayWithEvent.SaveSevenEleven(bindingRequest))
                }
            }
        }
    }
}

/**
 * Pure UI 用的校验方法（复用 KONBINI 的正则）
 */
private fun validatePureFirstName(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    // Uses the same copy-and-replace shape as validateFirstName, matched against
    // KONBINI_PAY_FIRST_NAME_PATTERN. Null text is tested as "".
    val value = uiState.value.firstNameText ?: ""
    uiState.value = uiState.value.copy(
        firstNameErrorMsg = if (KONBINI_PAY_FIRST_NAME_PATTERN.matcher(value).matches()) null
        else context.getString(R.string.ids_err_first_name_required),
    )
}

private fun validatePureLastName(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    // Null text is tested as "", so the last-name error depends only on whether the KONBINI
    // pattern accepts an empty string.
    val value = uiState.value.lastNameText ?: ""
    uiState.value = uiState.value.copy(
        lastNameErrorMsg = if (KONBINI_PAY_LAST_NAME_PATTERN.matcher(value).matches()) null
        else context.getString(R.string.ids_err_last_name_required),
    )
}

private fun validatePureMobileNumber(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    val value = uiState.value.mobileNumberText ?: ""
    // The blank check comes first, so "" or all spaces get the required message. Only non-blank
    // text reaches the pattern, and a mismatch there gives the format message.
    // validateMobileNumber, by contrast, shows one message for both cases.
    uiState.value = uiState.value.copy(
        mobileNumberErrorMsg = if (value.isBlank()) context.getString(R.string.ids_err_phone_number_required)
        else if (!KONBINI_PAY_PHONE_NUMBER_PATTERN.matcher(value).matches()) context.getString(R.string.ids_txt_konbini_phone_error)
        else null,
    )
}

private fun validatePureEmail(uiState: MutableState<PayEasyDrawerUiState>, context: Context) {
    val value = uiState.value.emailText ?: ""
    // Uses the same empty-versus-format split as validateEmail. A null emailText skips the empty
    // branch and meets the pattern as "".
    uiState.value = uiState.value.copy(
        emailErrorMsg = if (uiState.value.emailText?.isEmpty() == true) context.getString(R.string.ids_txt_err_email_required)
        else if (!KONBINI_PAY_EMAIL_PATTERN.matcher(value).matches()) context.getString(R.string.ids_txt_email_error)
        else null,
    )
}
