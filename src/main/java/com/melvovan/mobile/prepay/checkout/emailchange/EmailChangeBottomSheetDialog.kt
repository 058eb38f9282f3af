/*
 * Shows a bottom-sheet dialog that lets the user change their email address through three Compose
 * screens: enter the address, confirm it with a one-time code, and a success screen.
 * `EmailVerifierViewModel` holds all form state as flows. The screens push edits into those flows
 * through a coroutine scope, and the view model's events drive navigation, toasts and dismissal.
 * The start screen depends on whether an email has already been submitted. `onCreateDialog` builds
 * the sheet so that back presses step back through the navigation stack before closing it, and the
 * private composables below draw each screen.
 */
package com.melvovan.mobile.prepay.checkout.emailchange

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.EmailVerifierViewModel
import com.melvovan.mobile.service.MyAccountService
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils.imePaddingIf

/**
 * The caller may set `submitSucceedCb` and put a binding token in the fragment arguments under
 * `EMAIL_BINDING_TOKEN`; both are read only when the code is submitted.
 */
class EmailChangeBottomSheetDialog : ComposeBottomSheetDialog() {

    companion object {
        /**
         * Arguments key read at submit time; if it is missing, `submit` receives null.
         */
        const val EMAIL_BINDING_TOKEN = "emailBindingToken"
    }

    /**
     * Lazily resolved through Koin. `onCreateDialog` touches it first by calling `getPushEnabled`,
     * before any `Content` composition.
     */
    val viewModel by viewModel<EmailVerifierViewModel>()

    /**
     * Assigned in `Content` from `rememberNavController`, so each recomposition stores the same
     * remembered instance. `onBackPressed` reads it; an access before the first composition throws
     * and ends in that method's catch block.
     */
    private lateinit var navController: NavHostController

    /**
     * Invoked right after the sheet is dismissed, once the view model reports a successful
     * submission.
     */
    var submitSucceedCb: (() -> Unit)? = null

    override val isFillMaxWidth = true

    override val isFillMaxSize = false

    @Composable
    override fun Content() {
        // The remembered controller survives recomposition, so the field keeps pointing at the one
        // whose back stack `onBackPressed` pops.
        navController = rememberNavController()
        val coroutineScope = rememberCoroutineScope()

        // Keyed on a constant, so the listeners are registered once when `Content` enters
        // composition, not on every recomposition. They are bound to this dialog through
        // `on(...)`.
        LaunchedEffect(true) {
            viewModel.run {
                // `emailChecked` and `emailSubmitted` are nullable; when one is null, the safe
                // calls skip registration and that event has no effect here.
                emailChecked?.on(this@EmailChangeBottomSheetDialog)?.plusAssign {
                    // A successful email check moves to the code screen, which sends the code on
                    // its first visit.
                    navController.navigate("verify")
                }
                emailSubmitted?.on(this@EmailChangeBottomSheetDialog)?.plusAssign {
                    // Dismissing with state loss allowed avoids the exception a normal dismiss
                    // throws after the host has saved its state; the success callback runs after
                    // the dismissal.
                    dismissAllowingStateLoss()
                    submitSucceedCb?.invoke()
                }
                // The toast is attached to this dialog's own decor view so it appears over the
                // sheet; if the dialog or window is null, the cast yields null and that null is
                // passed on.
                onToastMessage.on(this@EmailChangeBottomSheetDialog) += {
                    ToastMessageHelper.popGreenHouseMessage(
                        activity, dialog?.window?.decorView as? ViewGroup, it.toSpannedString(), ToastError
                    )
                }
            }
        }

        // Collected once above the graph so the collect and verify screens show the same address;
        // it reads "" until the flow delivers a value.
        val emailState = viewModel.email.collectAsState("")

        // Example: `submittedEmail` "" or "  " gives "collect", so the user starts at entry; any
        // non-blank value gives "update", the success screen.
        val bottomSheetState = if (viewModel.submittedEmail.isBlank()) "collect" else "update"

        ICLTheme {
            NavHost(navController = navController, startDestination = bottomSheetState) {
                composable("collect") { backStackEntry ->
                    val notification = viewModel.notification.collectAsState(true)
                    val emailErrorText = viewModel.emailErrorText.collectAsState("")

                    // Prefills the field with the submitted address only when it is empty. Text
                    // the user already typed, for example before returning from the code screen,
                    // is left untouched.
                    LaunchedEffect(true) {
                        if (viewModel.email.value.isBlank()) {
                            viewModel.email.emit(viewModel.submittedEmail)
                        }
                    }

                    // Callbacks are wrapped in `remember` keyed on the scope and this dialog, so
                    // recomposition keeps the same lambda instances.
                    CollectEmailDialog(
                        email = emailState.value,
                        emailErrorText = emailErrorText.value,
                        pushEnabled = viewModel.pushEnabled.collectAsState(false).value,
                        notification = notification.value,
                        onEmailChange = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                // Each edit stores the new text and clears the error in that
                                // order, so a stale validation message disappears as soon as the
                                // user types.
                                coroutineScope.launch {
                                    viewModel.email.emit(it)
                                    viewModel.emailErrorText.emit("")
                                }
                            }
                        },
                        onResend = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                // Empties the address and its error together.
                                coroutineScope.launch {
                                    viewModel.email.emit("")
                                    viewModel.emailErrorText.emit("")
                                }
                            }
                        },
                        onNotificationChange = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                coroutineScope.launch {
                                    viewModel.notification.emit(it)
                                }
                            }
                        },
                        onConfirm = remember(this@EmailChangeBottomSheetDialog) {
                            // Method reference to the view model; validation and the
                            // `emailChecked` event that triggers navigation come from
                            // `confirmEmail`.
                            viewModel::confirmEmail
                        },
                        onCancel = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // The view model is told to cancel before the sheet goes away,
                                // matching what the dialog's `cancel` override does on an outside
                                // tap.
                                viewModel.cancel()
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }
                composable("verify") { backStackEntry ->
                    // Send the OTP only on the first visit to this destination
                    LaunchedEffect(true) {
                        // The flag lives in the back stack entry's saved state. A recomposition or
                        // a restored entry finds `false` and does not resend. Popping back to
                        // "collect" and checking again creates a new entry whose flag is null, so
                        // a fresh code is sent.
                        if (backStackEntry.savedStateHandle.get<Boolean>("firstEntry") == null) {
                            viewModel.sendOTP()
                            backStackEntry.savedStateHandle.set("firstEntry", false)
                        }
                    }
                    // Starts at 60 until the countdown flow emits its first value.
                    val countDown = viewModel.countDown.collectAsState(60)
                    val otp = viewModel.otp.collectAsState("")
                    val otpErrorText = viewModel.otpErrorText.collectAsState("")
                    VerifyEmailDialog(
                        email = emailState.value,
                        countDown = countDown.value,
                        otp = otp.value,
                        errorText = otpErrorText.value,
                        onSend = remember(this@EmailChangeBottomSheetDialog) {
                            viewModel::sendOTP
                        },
                        onResend = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                coroutineScope.launch {
                                    // Clears the typed code and its error together.
                                    viewModel.otp.emit("")
                                    viewModel.otpErrorText.emit("")
                                }
                            }
                        },
                        onOtpChange = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                coroutineScope.launch {
                                    // Each keystroke stores the code and clears any previous code
                                    // error, in that order.
                                    viewModel.otp.emit(it)
                                    viewModel.otpErrorText.emit("")
                                }
                            }
                        },
                        onSubmit = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // Read at click time from the fragment arguments, so a token
                                // supplied when the dialog was created is used. A missing argument
                                // gives null.
                                val emailBindingToken = arguments?.getString(EMAIL_BINDING_TOKEN)

                                // Logs only whether a token exists, never its value.
                                Timber.i("onSubmitClick token present: ${emailBindingToken != null}")
                                viewModel.submit(emailBindingToken)
                            }
                        },
                        onCancel = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // Cancels the pending code and returns to the entry screen.
                                // Because the address is not blank, the prefill effect there
                                // leaves it as typed.
                                viewModel.cancelOTP()
                                navController.popBackStack()
                            }
                        },
                        onClose = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // Closing from the code screen cancels in the view model and
                                // dismisses the whole sheet, not just this step.
                                viewModel.cancel()
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }
                composable("update") {
                    UpdateEmailDialog(
                        email = viewModel.submittedEmail,
                        onOpenEmail = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // When the fragment is detached, `context` is null and the tap
                                // does nothing.
                                context?.let { context ->
                                    startActivity(
                                        GlobalContext.get().get<MyAccountService>().provideCommunicationActivityIntent(context).apply {
                                            putExtra("EXTRA_SELECT_TAB", 1)
                                        }
                                    )
                                }
                            }
                        },
                        onDismiss = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // The success screen only closes; it does not call `cancel` on the
                                // view model.
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Starts loading the push setting, then builds the sheet with the checkout theme. Any
     * exception, including `context!!` on a detached fragment, is reported through
     * `HandleExceptionUtils`, and null is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        try {
            viewModel.getPushEnabled()
            val result = object : BottomSheetDialog(
                context!!,
                R.style.BottomSheetDialogThemeCheckout
            ) {
                @Deprecated("Deprecated in Java")
                override fun onBackPressed() {
                    try {
                        if (!navController.popBackStack()) {
                            dismissAllowingStateLoss()
                        }
                    } catch (throwable: Exception) {
                        HandleExceptionUtils.handleException("onBackPressed", throwable, "Checkout")
                    }
                }

                // `super.cancel()` runs first, then the view model is told to cancel. A failure in
                // either is reported rather than thrown.
                override fun cancel() {
                    try {
                        super.cancel()

                        viewModel.cancel()
                    } catch (throwable: Exception) {
                        HandleExceptionUtils.handleException("cancel", throwable, "Checkout")
                    }
                }
            }
            // An outside tap cancels the dialog, so it goes through the `cancel` override above
            // and also resets the view model.
            result.setCanceledOnTouchOutside(true)
            return result
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", throwable, "Checkout")
            return null
        }
    }

}




/**
 * Single-line outlined field shared by the screens. It uses the checkout colours, with a
 * secondary-coloured label and error colours for both border and text. By default the clear icon
 * sends "" through `onValueChange`, so callers that supply only `onValueChange` still get
 * clearing.
 */
@Composable
fun MelvoVanTextField(
    modifier: Modifier,
    text: String,
    hint: String,
    isError: Boolean,
    accentColor: Color = colorResource(id = R.color.ColorTextLink),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
    onClear: () -> Unit = { onValueChange("") },
    leadingIcon: @Composable (() -> Unit)? = null
) {
    val colorError: Color = colorResource(id = R.color.ColorTextErrorDiscount)
    OutlinedTextField(
        modifier = modifier,
        value = text,
        onValueChange = onValueChange,
        textStyle = TextStyle(
            fontSize = 16.sp,
            textDirection = TextDirection.Content
        ),
        leadingIcon = leadingIcon,
        label = {
            ICLText(
                text = hint,
                color = colorResource(id = R.color.ColorTextSecondary)
            )
        },
        trailingIcon = {
            if (text.isNotBlank()) {
                // The clear icon appears only when the text has a non-whitespace character; "" or
                // "   " shows no icon.
                Icon(
                    painter = painterResource(id = R.drawable.icon_clear_button),
                    contentDescription = "clear",
                    modifier = Modifier.clickable(onClick = onClear)
                )
            }
        },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = ShapeDefaults.Small,
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = colorResource(id = R.color.ColorBorder),
            focusedBorderColor = accentColor,

            errorBorderColor = colorError,
            errorTextColor = colorError,

            focusedLabelColor = colorResource(id = R.color.ColorTextSecondary),
            unfocusedLabelColor = colorResource(id = R.color.ColorTextSecondary),
        )
    )
}

/**
 * Email entry screen. A non-blank `errorMessage` marks the field as an error and replaces the OTP
 * hint line. The push toggle row and its description appear only when `showPushNotification` is
 * true. Both the close icon and Cancel call `onDismiss`.
 */
@Preview(name = "CollectEmailDialog")
@Composable
private fun CollectEmailDialog(
    email: String = "Some text",
    errorMessage: String = "Please enter a valid email address.",
    showPushNotification: Boolean = false,
    pushEnabled: Boolean = true,
    onEmailChange: (String) -> Unit = {},
    onEmailClear: () -> Unit = {},
    onPushToggle: (Boolean) -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Blank means no error: "" or " " keeps the normal hint line and border.
    val isError = errorMessage.isNotBlank()
    val colorError: Color = colorResource(id = R.color.ColorTextErrorDiscount)
    // The column scrolls and takes the `imePaddingIf(true)` modifier, so its buttons can still be
    // reached when the content is taller than the space left.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.ColorBgWhite),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .imePaddingIf(true)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 8.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.ids_txt_change_email_address),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            IconButton(modifier = Modifier.size(48.dp), onClick = onDismiss) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_ui_add_button),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(id = R.color.ColorTextTertiary)
                )
            }
        }
        ICLText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(id = R.string.ids_txt_update_your_email_address),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        )
        MelvoVanTextField(
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            text = email,
            hint = stringResource(id = R.string.ids_your_email_address),
            isError = isError,
            onValueChange = onEmailChange,
            onClear = onEmailClear
        )
        // Both branches use a 48 dp line, so showing or hiding the error does not shift the
        // buttons below.
        if (isError) {
            ICLText(
                modifier = Modifier
                    .padding(start = 24.dp, top = 4.dp, end = 20.dp, bottom = 16.dp)
                    .height(48.dp),
                text = errorMessage,
                color = colorError,
                fontSize = 12.sp,
            )
        } else {
            ICLText(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 16.dp)
                    .height(48.dp),
                text = stringResource(id = R.string.ids_txt_email_otp_required),
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 12.sp,
            )
        }
        // The description text below the switch is inside this branch too, so both disappear when
        // the toggle is hidden.
        if (showPushNotification) {
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.ids_txt_get_push_notification),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp
                    )
                )
                // The switch only reports the new value through `onPushToggle`; `checked` follows
                // `pushEnabled`, so the caller must feed the changed value back for it to move.
                Switch(
                    modifier = Modifier.height(48.dp),
                    checked = pushEnabled,
                    onCheckedChange = onPushToggle,
                    thumbContent = {},
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = colorResource(id = R.color.ColorPrimary),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = colorResource(id = R.color.ColorBorder),
                        uncheckedBorderColor = Color.Transparent,
                        disabledCheckedThumbColor = colorResource(id = R.color.ColorBorder),
                        disabledCheckedIconColor = colorResource(id = R.color.ColorBgGray)
                    )
                )
            }
            ICLText(
                modifier = Modifier.padding(20.dp),
                text = stringResource(R.string.ids_app_comms_account_order_desr),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            )
        }
        ICLTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = 20.dp, end = 20.dp),
            text = stringResource(id = R.string.ids_confirm),
            onClick = onConfirm
        )
        // The outer top and bottom padding sits outside the 48 dp height, and the horizontal
        // padding sits inside it, so this button lines up with Confirm above.
        ICLTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 20.dp)
                .height(48.dp)
                .padding(start = 20.dp, end = 20.dp),
            text = stringResource(id = R.string.ids_cancel),
            onClick = onDismiss
        )
    }
}

/**
 * Code entry screen. The left icon calls `onBack`, while both the right icon and Cancel call
 * `onClose`. The field uses a number keyboard, and a non-blank `codeError` shows in red under it.
 */
@Preview(name = "VerifyEmailDialog")
@Composable
private fun VerifyEmailDialog(
    email: String = "sample.user@mail.example",
    resendSeconds: Int = 60,
    code: String = "123456",
    codeError: String = "Please enter a valid code.",
    onResend: () -> Unit = {},
    onClear: () -> Unit = {},
    onCodeChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // As on the entry screen, only a non-blank message counts as an error.
    val isError = codeError.isNotBlank()
    val colorError: Color = colorResource(id = R.color.ColorTextErrorDiscount)
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.ColorBgWhite),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .imePaddingIf(true)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(modifier = Modifier.size(48.dp), onClick = onBack) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_ui_add_button),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(id = R.color.ColorTextTertiary)
                )
            }
            ICLText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ids_pa_txt_verify_email_address),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            IconButton(modifier = Modifier.size(48.dp), onClick = onClose) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_ui_add_button),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(id = R.color.ColorTextTertiary)
                )
            }
        }
        ICLText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(R.string.ids_auth_mfa_email_hint),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        )
        ICLText(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            text = email,
            color = colorResource(id = R.color.ColorTextPrimary),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content
            )
        )
        // Resend is clickable only when the countdown is exactly 0. Otherwise the label shows the
        // seconds left in grey with no click handler, for example 42 shows the resend text
        // followed by "(42s)".
        if (resendSeconds == 0) {
            ICLText(
                modifier = Modifier
                    .clickable(onClick = onResend)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ids_resend_code),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextLink),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            )
        } else {
            ICLText(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = "${stringResource(R.string.ids_resend_code)} (${resendSeconds}s)",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            )
        }
        // The number keyboard only shapes input; the text still arrives as a String through
        // `onCodeChange`.
        MelvoVanTextField(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            text = code,
            hint = stringResource(id = R.string.ids_lbl_email_otp_code),
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = onCodeChange,
            onClear = onClear
        )
        // The error line and the spacer share the same padding and 32 dp height, so the Submit
        // button stays in place whether or not an error shows.
        if (isError) {
            ICLText(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 4.dp)
                    .height(32.dp),
                text = codeError,
                color = colorError,
                style = TextStyle(
                    fontSize = 12.sp
                )
            )
        } else Spacer(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 4.dp)
                .height(32.dp)
        )
        ICLTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                .height(48.dp),
            text = stringResource(id = R.string.ids_submit),
            onClick = onSubmit
        )
        ICLTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 20.dp)
                .height(48.dp)
                .padding(start = 20.dp, end = 20.dp),
            text = stringResource(id = R.string.ids_cancel),
            onClick = onClose
        )
    }
}

/**
 * Success screen showing the new address. The link text calls `onTextClick`, and both the close
 * icon and Close call `onClose`. Unlike the other screens, it has no scroll or IME padding.
 */
@Preview(name = "UpdateEmailDialog")
@Composable
private fun UpdateEmailDialog(
    email: String = "sample.user@shop.example",
    onTextClick: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.ColorBgWhite),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 8.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.icon_update_email_done),
                contentDescription = "",
                tint = colorResource(id = R.color.ColorPrimary)
            )
            ICLText(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                text = stringResource(id = R.string.ids_lbl_email_update_succeeded),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            IconButton(modifier = Modifier.size(48.dp), onClick = onClose) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_ui_add_button),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(id = R.color.ColorTextTertiary)
                )
            }
        }
        ICLText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(id = R.string.ids_txt_email_update_succeeded),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        )
        ICLText(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            text = email,
            color = colorResource(id = R.color.ColorTextPrimary),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content
            )
        )
        // Padding comes before `clickable`, so only the text area, not the surrounding margin,
        // responds to taps.
        ICLText(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp)
                .clickable(onClick = onTextClick)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_ids_btn_email_update_succeeded),
            color = colorResource(id = R.color.ColorTextLink),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 18.sp,
            )
        )
        ICLTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .height(48.dp),
            text = stringResource(id = R.string.ids_lbl_close),
            onClick = onClose
        )
    }
}
