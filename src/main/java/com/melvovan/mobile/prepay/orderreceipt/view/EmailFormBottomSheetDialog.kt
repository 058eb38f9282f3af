/*
 * Hosts a three-screen email flow inside a bottom-sheet dialog: collect an address with an
 * optional push-notification switch, verify it with a one-time code, or confirm an address already
 * submitted and link to another screen. Every screen reads its values from flows on a shared
 * ThankYouPageViewModel and writes back by emitting into those flows or calling its actions.
 * View-model events registered once in Content move the flow to verify, dismiss the sheet and show
 * toasts. The dialog's back handling first walks the inner NavHost back stack and only then
 * dismisses. navController is assigned during Content, so any dialog callback that reads it needs
 * Content to have been composed first. The private screens take only plain values and lambdas, and
 * the two input screens share MelvoVanTextField.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel
import com.melvovan.mobile.service.MyAccountService
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils

class EmailFormBottomSheetDialog : ComposeBottomSheetDialog() {
    /**
     * sharedViewModel scopes the view model to the host activity, so the email, OTP and countdown
     * state seen here is the same instance other screens of that activity use.
     */
    val viewModel: ThankYouPageViewModel by sharedViewModel()

    /**
     * Reported through isFillMaxSize so the sheet does not expand to the full screen height.
     */
    private val fillMaxSize = false
    /**
     * Reported through isFillMaxWidth so the sheet spans the full width.
     */
    private val fillMaxWidth = true
    /**
     * Assigned on every composition of Content; onBackPressed and the verify screen's back arrow
     * read it, so touching it before Content runs throws, and the surrounding catch blocks absorb
     * that.
     */
    private lateinit var navController: NavHostController

    /**
     * Returns the fixed fillMaxSize value (false); on any exception it logs under "Checkout" and
     * falls back to false.
     */
    override val isFillMaxSize: Boolean get() {
        try {
            return fillMaxSize
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFillMaxSize", e, "Checkout")
            return false
        }
    }

    /**
     * Returns the fixed fillMaxWidth value (true); if an exception is caught, it logs and falls
     * back to false instead.
     */
    override val isFillMaxWidth: Boolean get() {
        try {
            return fillMaxWidth
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFillMaxWidth", e, "Checkout")
            return false
        }
    }

    /**
     * Builds the NavHost with the routes "collect", "verify" and "update". The starting route is
     * picked once from submittedEmail. Moves between routes come only from view-model events and
     * the callbacks below.
     */
    @Composable
    override fun Content() {
        // rememberNavController keeps the same controller across recompositions, so reassigning
        // the field here does not reset the back stack.
        navController = rememberNavController()
        // Scope for the emit calls in UI callbacks; the flows' emit is a suspend call and cannot
        // run directly in a click lambda.
        val coroutine = rememberCoroutineScope()
        // The constant key runs this block once when Content enters composition, so each handler
        // is registered once rather than on every recomposition.
        LaunchedEffect(true) {
            // on(...) may return null; the safe call then skips registration and no move to
            // "verify" ever happens. This handler is the only path in the code to the "verify"
            // route.
            viewModel.emailChecked.on(this@EmailFormBottomSheetDialog)?.plusAssign {
                navController.navigate("verify")
            }

            // A submit event closes the whole sheet. dismissAllowingStateLoss avoids a failure if
            // the event arrives after the fragment's state is saved.
            viewModel.emailSubmitted.on(this@EmailFormBottomSheetDialog)?.plusAssign {
                dismissAllowingStateLoss()
            }
            // The toast is attached to the dialog window's decor view so it draws above the sheet.
            // If the cast fails, null is passed, and if the message converts to null, no toast is
            // shown.
            viewModel.onToastMessage?.on(this@EmailFormBottomSheetDialog)?.plusAssign {
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    dialog?.window?.decorView as? ViewGroup,
                    it.toSpannedString() ?: return@plusAssign,
                    ToastError
                )
            }
        }
        // Read once here and passed to both the collect and verify screens, so the address typed
        // on "collect" is the one shown under the verify title.
        val email by viewModel.email.collectAsState("")
        val startDestination =
            if (viewModel.submittedEmail.isBlank()) "collect" else "update"
        // The theme lambda's modifier is not used by the NavHost.
        ICLTheme { modifier ->
            NavHost(navController, startDestination) {
                // Collects the address. Confirm calls confirmEmail; the screen change to "verify"
                // comes only from the emailChecked handler above.
                composable("collect") {
                    // Initial true is only the value shown before the flow delivers its first
                    // item.
                    val notification by viewModel.notification.collectAsState(true)
                    // A non-blank error text puts the field into error styling and replaces the
                    // helper line under it.
                    val emailError by viewModel.emailErrorText.collectAsState("")
                    LaunchedEffect(true) {
                        // Prefills from submittedEmail only when the field is blank, so text
                        // already typed survives when this entry comes back from "verify" or is
                        // recomposed.
                        if (viewModel.email.value.isBlank()) viewModel.email.emit(viewModel.submittedEmail)
                    }
                    // The view model's pushEnabled decides whether the switch row appears at all
                    // (showPushToggle), while notification, passed next, is the switch's on/off
                    // state.
                    val pushEnabled = viewModel.pushEnabled.collectAsState(false).value
                    // Every edit and every clear also empties emailErrorText, so a shown error
                    // disappears as soon as the user types. Cancel calls viewModel.cancel before
                    // dismissing, because dismissing does not go through the dialog's cancel()
                    // override.
                    CollectEmailDialog(
                        email,
                        emailError,
                        pushEnabled,
                        notification,
                        { coroutine.launch { viewModel.email.emit(it);viewModel.emailErrorText.emit("") } },
                        { coroutine.launch { viewModel.email.emit("");viewModel.emailErrorText.emit("") } },
                        { coroutine.launch { viewModel.notification.emit(it) } },
                        { viewModel.confirmEmail() },
                        { viewModel.cancel();dismissAllowingStateLoss() }
                    )
                }
                // Verifies the code. The address shown is the shared email value, and the code and
                // its error live in otp and otpErrorText.
                composable("verify") {
                    // Send the OTP only on the first visit of this back stack entry
                    LaunchedEffect(true) {
                        // The stored value false is only a marker, and what counts is that the key
                        // exists. The saved state handle belongs to the back stack entry, so the
                        // flag outlives recomposition but is reset when "verify" is navigated to
                        // again as a new entry.
                        if (it.savedStateHandle.get<Boolean>("firstEntry") == null) {
                            viewModel.sendOTP()
                            it.savedStateHandle.set("firstEntry", false)
                        }
                    }
                    // Seeds 60 until the flow emits. VerifyEmailDialog makes the resend link
                    // tappable only when this reaches exactly 0.
                    val count by viewModel.countDown.collectAsState(60)
                    // Like the email field, each edit or clear of the code also empties
                    // otpErrorText, so stale errors vanish on input.
                    val otp by viewModel.otp.collectAsState("")
                    val otpError by viewModel.otpErrorText.collectAsState("")
                    // Three ways out: the back arrow (onClose) cancels only the OTP and returns to
                    // the entry below, while the close icon and Cancel button (onCancel) cancel
                    // the whole flow and dismiss the sheet.
                    VerifyEmailDialog(
                        email,
                        count,
                        otp,
                        otpError,
                        { viewModel.sendOTP() },
                        { coroutine.launch { viewModel.otp.emit("");viewModel.otpErrorText.emit("") } },
                        { coroutine.launch { viewModel.otp.emit(it);viewModel.otpErrorText.emit("") } },
                        { viewModel.submit() },
                        {
                            // cancelOTP runs before the pop; the email value in the view model is
                            // left alone, so the collect screen still shows the address.
                            viewModel.cancelOTP()
                            val nav = navController
                            if (nav is NavHostController) NavigationController.popBackStack(nav)
                            else nav.popBackStack()
                        },
                        { viewModel.cancel();dismissAllowingStateLoss() }
                    )
                }
                // Shown when an address was already submitted. Its link opens another activity,
                // and closing only dismisses the sheet without calling viewModel.cancel.
                composable("update") {
                    UpdateEmailDialog(
                        viewModel.submittedEmail,
                        {
                            // Resolves MyAccountService from the global Koin container at tap
                            // time. context!! throws if the fragment is detached. If the service
                            // returns no intent, nothing starts, and the sheet stays open either
                            // way.
                            GlobalContext.get().get<MyAccountService>().provideCommunicationActivityIntent(
                                    context!!
                                )?.apply {
                                    // Adds EXTRA_SELECT_TAB = 1 to the intent before starting it;
                                    // what that tab is depends on the target activity.
                                    putExtra(
                                        "EXTRA_SELECT_TAB",
                                        1
                                    )
                                }?.let { startActivity(it) }
                        },
                        { dismissAllowingStateLoss() })
                }
            }
        }
    }

    /**
     * Builds a BottomSheetDialog with this module's checkout theme, overriding back and cancel. If
     * anything throws, the base dialog is returned instead, and it has neither override.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // Requested on every dialog creation, so whether the push switch appears reflects the
            // current setting each time the sheet opens.
            viewModel.refreshPushEnabled()
            // The anonymous subclass reads navController and viewModel from the enclosing
            // fragment, tying the dialog's back behavior to the NavHost built in Content.
            return object :
                BottomSheetDialog(context!!, R.style.BottomSheetDialogThemeCheckout) {
                override fun onBackPressed() {
                    try {
                        // Go back inside the dialog's navigation first; close the dialog when nothing is left
                        val nav = navController
                        // Nothing is popped when no entry lies below the current one, which means
                        // the start destination is showing; only then is the whole dialog
                        // dismissed.
                        val popped = nav.previousBackStackEntry != null &&
                            (if (nav is NavHostController) NavigationController.popBackStack(nav)
                            else nav.popBackStack())
                        // For example, on "verify" above "collect", back pops to "collect". On the
                        // start route, back reaches this line and dismisses, but without calling
                        // viewModel.cancel.
                        if (!popped) dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        // Also catches back presses before Content has assigned navController; the
                        // dialog then stays open.
                        HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
                    }
                }

                // Reached by a touch outside, enabled below, and by any other cancel request.
                // Calling super first closes the dialog, and then the view model's cancel runs.
                override fun cancel() {
                    try {
                        super.cancel()
                        viewModel.cancel()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("cancel", e, "Checkout")
                    }
                }
            }.apply { setCanceledOnTouchOutside(true) }
        } catch (e: Exception) {
            // Logs under "Checkout" before falling back to the base dialog.
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            return super.onCreateDialog(savedInstanceState)
        }
    }
}



/**
 * Dialog components for the Prepay email capture flow:
 * - [CollectEmailDialog]  – collect a new email address, with optional push toggle
 * - [UpdateEmailDialog]   – shows that the email was updated
 * - [VerifyEmailDialog]   – enter an OTP code to complete verification
 *
 * Each function takes only UI state plus callback lambdas.
 */

@Preview(showBackground = true)
@Composable
private fun CollectEmailDialog(
    email: String = "Some text",
    errorText: String = "Please enter a valid email address.",
    showPushToggle: Boolean = false,
    pushEnabled: Boolean = true,
    onEmailChange: (String) -> Unit = {},
    onClear: () -> Unit = {},
    onPushToggle: (Boolean) -> Unit = {},
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Read once and used for the error message. The text field gets its error colors from
    // `MelvoVanTextField`.
    val errorColor = colorResource(R.color.ColorTextErrorDiscount)
    // Rounded only at the top corners to sit against the bottom edge. imePaddingIf comes from the
    // EdgeToEdgeUtils scope and is applied with true here.
    Column(
        modifier = with(EdgeToEdgeUtils) {
            Modifier.background(
                colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp,
                    bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ).imePaddingIf(true)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title takes all remaining width through weight(1f), pushing the 48 dp close button
        // to the end.
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title
            ICLText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ids_lbl_email_push_update),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Same action as the Cancel button at the bottom: whatever onClose the caller gives.
            IconButton(
                modifier = Modifier.size(48.dp),
                onClick = onClose
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_cancel_checkout),
                    contentDescription = "Close",
                    tint = Color.Unspecified
                )
            }
        }
        // Enter your Email address
        ICLText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(R.string.ids_txt_enter_email),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        )
        // TextField
        MelvoVanTextField(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth().height(IntrinsicSize.Max),
            text = email,
            hint = stringResource(R.string.ids_your_email_address),
            isError = errorText.isBlank().not(),
            onValueChange = onEmailChange,
            onClear = onClear,
        )
        // Error message
        if (!errorText.isBlank()) {
            // The error line and the helper line below both take a fixed 48 dp height, so the
            // buttons do not shift when an error appears or clears. The error line is indented 4
            // dp further.
            ICLText(
                modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 20.dp, bottom = 16.dp)
                    .height(48.dp),
                text = errorText,
                color = errorColor,
                fontSize = 12.sp
            )
        } else {
            // Shown whenever errorText is blank, including the empty string that edits and clears
            // emit.
            ICLText(
                modifier = Modifier.padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 16.dp)
                    .height(48.dp),
                text = stringResource(R.string.ids_txt_email_otp_required),
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp
            )
        }
        // Push toggle
        if (showPushToggle) {
            // The whole section, switch plus the subtitle below it, is drawn only when
            // showPushToggle is true.
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.ids_txt_get_push_notification),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp
                    )
                )
                // The check icon is passed as thumb content for both states, so it is drawn
                // whether the switch is on or off.
                Switch(
                    modifier = Modifier.height(48.dp),
                    checked = pushEnabled,
                    onCheckedChange = onPushToggle,
                    thumbContent = {
                        Icon(painter = painterResource(R.drawable.icon_done_check), "")
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = colorResource(R.color.ColorPrimary),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = colorResource(R.color.ColorBorder),
                        uncheckedBorderColor = Color.Transparent,
                        disabledCheckedThumbColor = colorResource(R.color.ColorBorder),
                        disabledCheckedIconColor = colorResource(R.color.ColorBgGray)
                    )
                )
            }
            // Push subtitle (only shown when toggle section is visible)
            ICLText(
                modifier = Modifier.padding(20.dp),
                text = stringResource(R.string.ids_app_comms_account_order_desr),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            )
        }
        // Only reports the tap; any check of the address and any change of screen happen outside
        // this composable.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth().height(48.dp)
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.ids_confirm),
            onClick = onConfirm,
            textStyle = ICLTokens.typography.bodyDefaultB
        )
        // Outer padding sets the 20 dp top and bottom gaps and the inner horizontal padding sets
        // the sides; the 48 dp height applies between them.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 20.dp)
                .height(48.dp).padding(horizontal = 20.dp),
            text = stringResource(R.string.ids_cancel),
            onClick = onClose,
            textStyle = ICLTokens.typography.bodyDefaultB,
            colors = ICLButtonColors.outlinedSecondaryColors
        )
    }
}

/**
 * Verification screen. A 0 resendSeconds enables resending, and a non-blank codeError turns on
 * field error styling and the error line.
 */
@Preview(showBackground = true)
@Composable
private fun VerifyEmailDialog(
    email: String = "customer@mail.example",
    resendSeconds: Int = 60,
    code: String = "123456",
    codeError: String = "Please enter a valid code.",
    onResend: () -> Unit = {},
    onClear: () -> Unit = {},
    onCodeChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    onClose: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Read once and used for the code error line below.
    val errorColor = colorResource(R.color.ColorTextErrorDiscount)
    // Same top-rounded background and imePaddingIf wrapper as the collect screen, so both screens
    // line up when swapped inside the sheet.
    Column(
        modifier = with(EdgeToEdgeUtils) {
            Modifier.background(
                colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp,
                    bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ).imePaddingIf(true)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back arrow, title and close icon in one row. The title's weight(1f) keeps the two 48 dp
        // buttons at the ends.
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow calls onClose, which in this dialog returns to the previous route
            // instead of dismissing.
            IconButton(
                modifier = Modifier.size(48.dp),
                onClick = onClose
            ) {
                // An empty contentDescription is passed for the back arrow, unlike the close
                // icon's "Close".
                Icon(
                    painter = painterResource(R.drawable.ic_prepay_email_left_arrow),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
            // Title
            ICLText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ids_pa_txt_verify_email_address),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The close icon shares onCancel with the Cancel button, so both end the whole flow.
            IconButton(
                modifier = Modifier.size(48.dp),
                onClick = onCancel
            ) {
                // Tint Unspecified keeps the drawable's own colors.
                Icon(
                    painter = painterResource(R.drawable.icon_cancel_checkout),
                    contentDescription = "Close",
                    tint = Color.Unspecified
                )
            }
        }

        // Verify your email address
        ICLText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(R.string.ids_auth_mfa_email_hint),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        )

        // Email address
        ICLText(
            modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            text = email,
            color = colorResource(R.color.ColorTextPrimary),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content
            )
        )

        // Resend code
        if (resendSeconds == 0) {
            // Tappable only when the countdown is exactly 0. Any other value, negative ones
            // included, takes the disabled branch.
            ICLText(
                modifier = Modifier.clickable(onClick = onResend)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ids_resend_code),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextLink),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                ),
                textAlign = TextAlign.Center,
            )
        } else {
            // Shows the remaining seconds beside the label; for example, 42 renders the resend
            // text followed by " (42s)", with no click handler.
            ICLText(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = "${stringResource(R.string.ids_resend_code)} (${resendSeconds}s)",
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                ),
                textAlign = TextAlign.Center,
            )
        }

        // OTP TextField
        MelvoVanTextField(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth().height(IntrinsicSize.Max),
            text = code,
            hint = stringResource(R.string.ids_lbl_email_otp_code),
            isError = codeError.isBlank().not(),
            onValueChange = onCodeChange,
            onClear = onClear,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        // Error message
        if (codeError.isBlank()) {
            // Same 32 dp height and padding as the error text, so showing or clearing an error
            // does not move the buttons.
            Spacer(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp)
                    .height(32.dp),
            )
        } else {
            // Shown only when codeError is not blank, matching the field's isError flag above.
            ICLText(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp)
                    .height(32.dp),
                text = codeError,
                color = errorColor,
                style = TextStyle(fontSize = 12.sp)
            )
        }

        // Only reports the tap; checking the code and any resulting dismissal happen outside this
        // composable.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp).height(48.dp),
            text = stringResource(R.string.ids_submit),
            onClick = onSubmit,
            textStyle = ICLTokens.typography.bodyDefaultB
        )
        // Outer vertical padding, then a 48 dp height, then inner horizontal padding, so the sides
        // are inset while the height stays 48 dp.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 20.dp)
                .height(48.dp).padding(horizontal = 20.dp),
            text = stringResource(R.string.ids_cancel),
            onClick = onCancel,
            textStyle = ICLTokens.typography.bodyDefaultB,
            colors = ICLButtonColors.outlinedSecondaryColors
        )
    }
}

/**
 * Confirmation screen for an address already submitted. It has no text field, so unlike the other
 * two screens it applies no imePaddingIf.
 */
@Preview(showBackground = true)
@Composable
private fun UpdateEmailDialog(
    email: String = "customer@shop.example",
    onActionClick: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Same top-rounded white background as the other screens, so the sheet looks the same across
    // routes.
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp,
                    bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Success icon, title and close button. The title's weight(1f) pushes the close button to
        // the end.
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Update email succeeded icon
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.icon_update_email_done),
                contentDescription = "",
                tint = colorResource(R.color.ColorPrimary)
            )
            // Title
            ICLText(
                modifier = Modifier.padding(start = 4.dp).weight(1f),
                text = stringResource(R.string.ids_lbl_email_update_succeeded),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Same callback as the Close button at the bottom.
            IconButton(
                modifier = Modifier.size(48.dp),
                onClick = onClose
            ) {
                // Tint Unspecified keeps the drawable's own colors.
                Icon(
                    painter = painterResource(R.drawable.icon_cancel_checkout),
                    contentDescription = "Close",
                    tint = Color.Unspecified
                )
            }
        }
        // txt_email_update_succeeded
        ICLText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            text = stringResource(R.string.ids_txt_email_update_succeeded),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp
            )
        )
        // Email address
        ICLText(
            modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            text = email,
            color = colorResource(R.color.ColorTextPrimary),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content
            )
        )
        // btn_email_update_succeeded
        ICLText(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                .clickable(onClick = onActionClick)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_ids_btn_email_update_succeeded),
            color = colorResource(R.color.ColorTextLink),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 18.sp
            ),
        )
        // Close button
        ICLTextButton(
            modifier = Modifier.fillMaxWidth()
                .padding(20.dp).height(48.dp),
            text = stringResource(R.string.ids_lbl_close),
            onClick = onClose,
            textStyle = ICLTokens.typography.bodyDefaultB
        )
    }
}

// ─── Shared composable helper ───────────────────────────────────────────────
@Composable
fun MelvoVanTextField(
    modifier: Modifier,
    text: String,
    hint: String,
    isError: Boolean,
    enabled: Boolean = true,
    highlightColor: Color = colorResource(R.color.ColorTextLink),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
    onClear: () -> Unit = { onValueChange("") },
    leadingIcon: (@Composable () -> Unit)? = null
) {
    // Single-line outlined field whose value is fully controlled by the caller: nothing changes
    // until the caller feeds the new text back through text. The error colors apply whenever
    // isError is true.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = {
            ICLText(text = hint, color = Color.Unspecified)
        },
        textStyle = TextStyle(
            fontSize = 16.sp,
            textDirection = TextDirection.Content
        ),
        isError = isError,
        singleLine = true,
        trailingIcon = {
            if (text.isNotBlank() && enabled) {
                // The clear icon appears only while the text is not blank and the field is
                // enabled. Its default onClear sends "" through onValueChange, and both screens
                // here pass their own clear lambdas.
                Icon(
                    modifier = Modifier.clickable(onClick = onClear),
                    painter = painterResource(R.drawable.icon_clear_button),
                    contentDescription = "clear"
                )
            }
        },
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorResource(R.color.ColorTextPrimary),
            unfocusedTextColor = colorResource(R.color.ColorTextPrimary),
            errorTextColor = colorResource(R.color.ColorTextErrorDiscount),
            focusedBorderColor = highlightColor,
            unfocusedBorderColor = colorResource(R.color.ColorBorder),
            errorBorderColor = colorResource(R.color.ColorTextErrorDiscount),
            focusedLabelColor = colorResource(R.color.ColorTextSecondary),
            unfocusedLabelColor = colorResource(R.color.ColorTextSecondary),
            errorLabelColor = colorResource(R.color.ColorTextErrorDiscount),
            focusedTrailingIconColor = colorResource(R.color.ColorTextSecondary),
            unfocusedTrailingIconColor = colorResource(R.color.ColorTextSecondary),
            errorTrailingIconColor = colorResource(R.color.ColorTextErrorDiscount),
        ),
        shape = ShapeDefaults.Small,
    )
}
