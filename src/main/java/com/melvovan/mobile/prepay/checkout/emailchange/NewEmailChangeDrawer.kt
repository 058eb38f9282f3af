/*
 * Runs a checkout bottom sheet for changing the account email in three steps: enter the address,
 * verify it with a one-time code, then confirm success. A NavHost switches between the "collect",
 * "verify" and "update" routes, and each route picks the sheet title, the back arrow and what the
 * footer button does. All three screens share one EmailVerifierViewModel and read and write its
 * flows. The footer calls the view model, and the view model's emailChecked and emailSubmitted
 * events, subscribed while the sheet is composed, move the flow to verify or close the sheet.
 * While loadingState is true, back presses are swallowed, a transparent popup covers the sheet and
 * the button shows loading.
 */
package com.melvovan.mobile.prepay.checkout.emailchange

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.EmailVerifierViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentPopup
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.android.viewmodel.ext.android.viewModel
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.service.MyAccountService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class NewEmailChangeDrawer : CheckoutBottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Set again on every composition of ContentView and read by the event handlers and the back
     * arrow, so it must not be used before ContentView has run once.
     */
    private lateinit var navController: NavHostController

    companion object {
        /**
         * Arguments key for a token that the footer reads only on the verify route and passes to
         * newSubmit; if the argument is missing, null is passed.
         */
        const val EMAIL_BINDING_TOKEN = "emailBindingToken"
    }

    val viewModel: EmailVerifierViewModel by viewModel()

    /**
     * Called after the sheet is dismissed once emailSubmitted fires; when null, the sheet just
     * closes. The "update" footer button closes the sheet without calling it.
     */
    var submitSucceedCb: (() -> Unit)? = null

    @Composable
    override fun ContentView() {
        viewModel.pushEnabled
        val softKeyboard = LocalSoftwareKeyboardController.current
        // Resize mode makes the sheet shrink when the keyboard opens, which together with the
        // footer's imePadding keeps the button visible.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        navController = rememberNavController()
        val scope = rememberCoroutineScope()
        // Read from the back stack as state, so the title, back arrow and footer recompose on each
        // navigation; it is null before the graph is set, which gives the default title and an
        // empty button label.
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        val email by viewModel.email.collectAsState("")
        val startDest = if (viewModel.submittedEmail.isNullOrBlank()) "collect" else "update"
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        // Enabled only while loading; otherwise back presses reach the dialog's normal handling.
        BackHandler(loadingState.value) {
            // Swallow back presses while loading
        }
        // Keyed on Unit, so the handlers are added once when the sheet enters composition and
        // removed on dispose; without the removal, composing the sheet again would register them
        // twice. If either event is null, nothing is registered for it.
        DisposableEffect(Unit) {
            val toVerify: () -> Unit = {
                if (isAdded) {
                    navController.navigate("verify")
                }
            }

            val toUpdate: () -> Unit = {
                if (isAdded) {
                    // Dismissing is allowed to lose state, so this also works after the host has
                    // saved its instance state; the callback runs only after the dismiss call.
                    dismissAllowingStateLoss()
                    submitSucceedCb?.invoke()
                }
            }

            viewModel.emailChecked?.on(this@NewEmailChangeDrawer)?.plusAssign(toVerify)
            viewModel.emailSubmitted?.on(this@NewEmailChangeDrawer)?.plusAssign(toUpdate)
            onDispose {
                viewModel.emailChecked?.on(this@NewEmailChangeDrawer)?.minusAssign(toVerify)
                viewModel.emailSubmitted?.on(this@NewEmailChangeDrawer)?.minusAssign(toUpdate)
            }
        }
        ICLTheme { _ ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The title follows the route: "verify" and "update" have their own strings, and
                // "collect" or a null route use the change-email title.
                BottomSheetDialogContentFixClickEmptyClose(
                    title = when (route) {
                        "verify" -> stringResource(R.string.ids_pa_txt_verify_email_address)
                        "update" -> stringResource(R.string.ids_lbl_email_update_succeeded)
                        else -> stringResource(R.string.ids_txt_change_email_address)
                    },
                    back = if (route == "verify") {
                        {
                            // The back arrow appears only on "verify" and does nothing while
                            // loading; if popBackStack finds nothing to pop, it returns false and
                            // the sheet closes instead.
                            if (!loadingState.value) {
                                val popBackStack =
                                    navController.popBackStack()
                                if (!popBackStack) {
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                    } else {
                        null
                    },
                    footer = {
                        DrawerFooter(
                            route,
                            viewModel,
                            loadingState.value,
                            softKeyboard,
                        )
                    },
                ) {
                    val modifier = Modifier
                        .fillMaxWidth()
                    // The verify screen receives the email collected from the view model in
                    // ContentView, which is the address typed on the collect screen.
                    NavHost(
                        navController = navController,
                        startDestination = startDest,
                        modifier = modifier,
                        builder = {
                            composable("collect") {
                                // The scope comes from ContentView, so values emitted from
                                // keystrokes go through a coroutine scope that lives as long as
                                // the sheet's composition.
                                CollectEmailContent(viewModel, scope)
                            }
                            composable("verify") { backStackEntry ->
                                VerifyEmailContent(viewModel, scope, email, backStackEntry, requireActivity())
                            }
                            composable("update") {
                                UpdateEmailContent(viewModel)
                            }
                        },
                    )
                }
                // Placed after the sheet content inside the Box, so the popup draws on top and
                // covers the sheet while loading.
                if (loadingState.value) {
                    CheckoutTransparentPopup()
                }
            }
        }
    }

    @Composable
    private fun DrawerFooter(
        route: String?,
        viewModel: EmailVerifierViewModel,
        loading: Boolean,
        softKeyboard: SoftwareKeyboardController?,
    ) {
        // These messages are looked up here because the onClick lambda is not composable and
        // cannot call stringResource; they are passed to newSubmit as fallback error texts.
        val noNetworkError = stringResource(R.string.ids_txt_checkout_network_error)
        val defaultTimeout = stringResource(R.string.ids_txt_timeout)
        val defaultServiceUnavailableError = stringResource(R.string.ids_txt_generic_service_unavailable)
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val buttonModifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 20.dp)
            // Every known route uses the same label; a null route before navigation starts gives
            // an empty label.
            val text =
                when (route) {
                    "collect", "verify", "update" -> stringResource(R.string.ids_txt_save_and_continue)

                    else -> ""
                }
            // Each click hides the keyboard first. "collect" calls confirmEmail, and the move to
            // "verify" comes later from emailChecked. "verify" calls newSubmit, and the sheet
            // closes through emailSubmitted. "update" only closes the sheet.
            CTALoadingButton(
                modifier = buttonModifier,
                text = text,
                isLoading = loading,
                onClick = {
                    softKeyboard?.hide()
                    when (route) {
                        "collect" -> {
                            viewModel.confirmEmail()
                        }
                        "verify" -> {
                            viewModel.newSubmit(arguments?.getString(EMAIL_BINDING_TOKEN), noNetworkError,
                                defaultTimeout,
                                defaultServiceUnavailableError)
                        }
                        "update" -> {
                            dismissAllowingStateLoss()
                        }
                    }
                },
            )
        }
    }
}



/**
 * Screen for entering the new email, with an optional push-notification toggle; every edit is
 * written straight back into the view model's flows.
 */
@Composable
internal fun CollectEmailContent(model: EmailVerifierViewModel, scope: CoroutineScope){
    val email = model.email.collectAsState(initial = "")
    val emailErrorText = model.emailErrorText.collectAsState("")
    val notification = model.notification.collectAsState(initial = true)
    val pushEnabled = model.pushEnabled.collectAsState(initial = false)
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so focus and the keyboard are requested once each time the screen enters
    // composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Prefills from submittedEmail only when the field is blank, so text the user already typed is
    // kept when they come back to this screen.
    LaunchedEffect(Unit){
        if (model.email.value.isBlank()){
            model.email.emit(model.submittedEmail.orEmpty())
        }
    }

    Column{
        ICLText(stringResource(R.string.ids_txt_update_your_email_address), style = TextStyle(colorResource(R.color.ColorTextPrimary), fontSize = 16.sp))
        GenericInputBox(
            modifier = Modifier
                .padding(top = 16.dp)
                .focusRequester(focusRequester),
            value = email.value,
            onValueChange = { input -> scope.launch {
                model.email.emit(input)
                model.emailErrorText.emit("")
            } },
            label = stringResource(id = R.string.ids_lbl_email_address) + " *",
            placeholder = stringResource(id = R.string.ids_lbl_email_address) + " *",
            supportingText = emailErrorText.value.ifEmpty { stringResource(id = R.string.ids_txt_email_otp_required) },
            isError = emailErrorText.value.isNotBlank(),
            singleLine = true
        )
        // The toggle and the policy text stay hidden until pushEnabled emits true, because its
        // initial value here is false.
        if (pushEnabled.value){
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ICLText(stringResource(R.string.ids_txt_get_push_notification), modifier = Modifier.weight(1f), style = TextStyle(colorResource(R.color.ColorTextPrimary), fontSize = 16.sp))
                Switch(
                    checked = notification.value,
                    onCheckedChange = { checked ->
                        scope.launch { model.notification.emit(checked) }
                    },
                    modifier = Modifier
                        .melvovanId("email_subscribe_toggle_button")
                        .semantics {
                            // The description is rebuilt from the current notification value, so
                            // screen readers announce On or Off to match the switch.
                            contentDescription = if (notification.value) {
                                "Email subscribe toggle: On"
                            } else {
                                "Email subscribe toggle: Off"
                            }
                        },
                    colors = SwitchDefaults.colors(checkedTrackColor = colorResource(R.color.ColorPrimary))
                )
            }
            AnnotatedHtmlText(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.ids_cata_subscribe_mail_policy),
                color = colorResource(R.color.ColorTextSecondary),
                style = TextStyle(color = colorResource(R.color.ColorTextSecondary), fontSize = 12.sp, lineHeight = 18.sp),
                linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
            )
        }
    }
}

/**
 * Screen for entering the one-time code sent to the email shown in bold; it requests a code on
 * first entry and shows API errors as toasts.
 */
@Composable
internal fun VerifyEmailContent(model: EmailVerifierViewModel, scope: CoroutineScope, submittedEmail: String, entry: NavBackStackEntry, activity: Activity){
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shows 60 until the countdown flow emits, so the resend link stays disabled at first.
    val countdown = model.countDown.collectAsState(60)
    val otp = model.otp.collectAsState(initial = "")
    val otpError = model.localRegErrorText.collectAsState("")
    val apiError = model.apiError.collectAsState(initial = "")

    // Runs again whenever apiError changes, so the same message appearing twice in a row does not
    // show a second toast unless it was cleared in between; typing clears it.
    LaunchedEffect(apiError.value) {
        if (apiError.value.isNotBlank()){
            (activity as? FragmentActivity)?.runCatching {
                // Only the text before the last "|" is shown: "Bad code|E12" becomes "Bad code",
                // and a message with no "|" is used whole. A null result ends the block without a
                // toast, and runCatching swallows any failure while showing it.
                val message = apiError.value.substringBeforeLast("|").toSpannedString()
                ToastMessageHelper.show(this, message ?: return@runCatching, ToastError)
            }
        }
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // The flag is kept in this back stack entry's saved state, so recomposition or recreation does
    // not send a second code. Leaving "verify" and navigating to it again creates a new entry,
    // which sends a code again.
    LaunchedEffect(Unit) {
        // get OTP at first entry
        entry.savedStateHandle.get<Boolean>("firstEntry") ?: let {
            model.sendOTP()
            entry.savedStateHandle["firstEntry"] = false
        }
    }

    Column {
        ICLText(stringResource(R.string.ids_auth_mfa_email_hint), style = TextStyle(colorResource(R.color.ColorTextPrimary), fontSize = 16.sp))
        ICLText(submittedEmail, modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center)
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The resend link can be clicked only at zero; otherwise it is greyed out with the
            // seconds left, for example "(42s)".
            if (countdown.value == 0){
                ICLText(stringResource(R.string.ids_resend_code),
                    modifier = Modifier.clickable(onClick = { model.sendOTP() }),
                    color = colorResource(R.color.ColorTextLink),
                    fontSize = 12.sp)
            } else {
                ICLText("${stringResource(R.string.ids_resend_code)} (${countdown.value}s)",
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp)
            }
        }
        // Either kind of error turns the field red, but only the local error is shown under it;
        // API errors appear as toasts.
        GenericInputBox(
            modifier = Modifier
                .padding(top = 12.dp)
                .focusRequester(focusRequester),
            value = otp.value,
            isError = otpError.value.isNotBlank() || apiError.value.isNotBlank(),
            supportingText = otpError.value.ifBlank { "" },
            onValueChange = { code ->
                scope.launch {
                    // Typing a new code clears both the local error and the API error, which also
                    // resets the toast effect's key.
                    model.otp.emit(code)
                    model.localRegErrorText.emit("")
                    model.apiError.emit("")
                }
            },
            label = stringResource(id = R.string.ids_lbl_email_otp_code),
            placeholder = stringResource(id = R.string.ids_lbl_email_otp_code),
            maxLength = 6,
            isNumeric = true,
            singleLine = true,
        )
    }
}

/**
 * Success screen showing the submitted email, with a link to the account's communication settings.
 */
@Composable
internal fun UpdateEmailContent(model: EmailVerifierViewModel) {
    val context = LocalContext.current

    Column {
        ICLText(stringResource(R.string.ids_txt_email_update_succeeded), style = TextStyle(colorResource(R.color.ColorTextPrimary), fontSize = 16.sp))
        ICLText(
            text = model.submittedEmail,
            modifier = Modifier.padding(vertical = 12.dp),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
        ICLText(stringResource(R.string.ids_ids_btn_email_update_succeeded),
            modifier = Modifier.clickable(onClick = {
                context.startActivity(GlobalContext.get().get<MyAccountService>().provideCommunicationActivityIntent(context).also {
                    it?.putExtra("EXTRA_SELECT_TAB", 1)
                })
            }),
            color = colorResource(R.color.ColorTextLink),
            style = TextStyle(fontSize = 16.sp)
        )
    }
}
