/*
 * Runs a bottom-sheet flow for signing up to SMS updates, with a phone-entry page, a
 * code-verification page and a success page hosted in one NavHost. PhoneEntryViewModel lives for
 * the whole sheet, while VerifyPhoneViewModel is created inside the verify destination. Effects
 * from the entry model move the flow to verification and start SMS consent. Effects from the
 * verify model record the result, report it to the caller and hide the sheet. The current route
 * chooses the title bar and whether a back action exists. When a result is passed in, the success
 * page is the start destination.
 */
package com.melvovan.mobile.prepay.orderreceipt.compose

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberDialogImeState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.bottomsheet.rememberHideImeAction
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryEffect
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryEvent
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSetupResult
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSuccessVariant
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneEffect
import com.melvovan.mobile.prepay.orderreceipt.model.VerifyPhoneEvent
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.PhoneEntryViewModel
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.VerifyPhoneViewModel

/**
 * The NavHost, the navigate calls and every currentRoute comparison use these strings, so they
 * must stay identical.
 */
private const val ROUTE_PHONE = "PhoneEntry"
private const val ROUTE_VERIFY = "VerifyPhone"
private const val ROUTE_SUCCESS = "Success"

@Composable
internal fun OTPFlowDraggableBottomSheet(
    onDismiss: () -> Unit,
    phonePrefix: String? = null,
    phoneNumber: String = "",
    bindingToken: String? = null,
    onPrivacyPolicy: () -> Unit = {},
    onSetupDone: () -> Unit = {},
    result: SmsSetupResult? = null,
    onVerified: (SmsSetupResult) -> Unit = {},
) {
    val imeState = rememberDialogImeState()
    val hideKeyboard = rememberHideImeAction(imeState)
    val navController = rememberNavController()
    val sheetState = rememberBottomSheetDraggableState()
    // Keyed on onDismiss, so a new callback from the caller replaces the remembered one instead of
    // a stale lambda reaching rememberExecuteHide.
    val executeDismiss = remember(onDismiss) { onDismiss }
    val executeHide = rememberExecuteHide(sheetState, executeDismiss)
    val entryViewModel: PhoneEntryViewModel = viewModel()
    val entryState by entryViewModel.uiState.collectAsState()
    // Unkeyed remember captures this on first composition only, so a result that arrives later
    // does not change the start destination.
    val hasInitialSuccess = remember { result != null }
    // Starts as the passed-in result and is overwritten by the Verified effect. The success route
    // reads it.
    var successResult by remember { mutableStateOf(result) }
    // Null before the graph has a back-stack entry, so every route comparison is false and the
    // entry-page title is shown.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // Holds a code from the consent handler until the verify route consumes it and clears it.
    var receivedSmsCode by remember { mutableStateOf<String?>(null) }
    // Consent listening is active only on the verify route. The returned function runs when the
    // entry model emits SmsRequested.
    val requestSmsConsent = rememberSmsUserConsent(
        active = currentRoute == ROUTE_VERIFY,
        onCode = { receivedSmsCode = it },
    )

    // Keyed on Unit, so the caller's number and prefix seed the entry model once. Later changes to
    // those parameters are not re-sent.
    LaunchedEffect(Unit) {
        entryViewModel.setEvent(PhoneEntryEvent.Init(phoneNumber = phoneNumber, phonePrefix = phonePrefix))
    }

    val phoneDisplay = entryState.phoneDisplay

    // Collects for the life of the sheet. On Continue the keyboard is hidden before navigating to
    // verification.
    LaunchedEffect(Unit) {
        entryViewModel.effect.collect { effect ->
            when (effect) {
                is PhoneEntryEffect.Continue -> hideKeyboard { navController.navigate(ROUTE_VERIFY) }
                PhoneEntryEffect.OpenPrivacyPolicy -> onPrivacyPolicy()
                PhoneEntryEffect.SmsRequested -> requestSmsConsent()
            }
        }
    }

    // A back action exists only on the verify route. On the phone and success pages null is
    // passed.
    val onBackAction = if (currentRoute == ROUTE_VERIFY) {
        { hideKeyboard { navController.popBackStack() } }
    } else {
        null
    }

    DraggableBottomSheet(
        onBack = onBackAction,
        onDismiss = onDismiss,
        dragState = sheetState,
        imeState = imeState,
        titleContent = {
            when {
                // The else branch covers both the phone route and the null route seen before the
                // graph starts.
                currentRoute == ROUTE_VERIFY -> NavHostTitleLayout(
                    onBack = { hideKeyboard { navController.popBackStack() } },
                    onClose = { hideKeyboard { executeHide() } },
                    title = stringResource(R.string.ids_txt_verify_phone_number),
                )
                currentRoute == ROUTE_SUCCESS -> PopupTitleLayout(
                    title = stringResource(R.string.ids_lbl_email_update_succeeded),
                    onClose = { hideKeyboard { executeHide() } },
                )
                else -> NavHostTitleLayout(
                    title = stringResource(R.string.ids_title_get_sms_updates),
                    onClose = { hideKeyboard { executeHide() } },
                )
            }
        },
    ) {
        CheckoutComposeTheme {
            // A result passed in up front opens the flow directly on the success page.
            NavHost(
                navController = navController,
                startDestination = if (hasInitialSuccess) ROUTE_SUCCESS else ROUTE_PHONE,
                modifier = Modifier.fillMaxWidth(),
                sizeTransform = { SizeTransform(clip = false) { _, _ -> tween(300) } },
            ) {
                // Autofocus is requested only when the caller supplied no number.
                composable(ROUTE_PHONE) {
                    val requester = remember { FocusRequester() }
                    LaunchedEffect(Unit) {
                        if (phoneNumber.isBlank()) requester.requestFocus()
                    }
                    PhoneEntryScreen(
                        state = entryState,
                        onEvent = entryViewModel::setEvent,
                        focusRequester = requester,
                    )
                }
                composable(ROUTE_VERIFY) {
                    // viewModel() inside a destination is scoped to that back-stack entry, so
                    // popping back to phone entry discards this state and a return creates a fresh
                    // model.
                    val verifyViewModel: VerifyPhoneViewModel = viewModel()
                    val verifyState by verifyViewModel.uiState.collectAsState()

                    // Runs on each entry to this route and again whenever the formatted number
                    // changes. It reads the trimmed number and both opt-ins from entryState at
                    // that moment.
                    LaunchedEffect(phoneDisplay) {
                        val trimmedPhone = entryState.phoneNumber.trim()
                        verifyViewModel.setEvent(
                            VerifyPhoneEvent.Init(
                                phoneDisplay = phoneDisplay,
                                phoneNumber = trimmedPhone,
                                countryCode = MelvoVanAccountManager.getCountryCode(),
                                token = bindingToken,
                                transactionalOptIn = entryState.transactionalOptIn,
                                marketingOptIn = entryState.marketingOptIn,
                            ),
                        )
                    }

                    // Hands a code read from the SMS over to the verify screen once.
                    LaunchedEffect(receivedSmsCode) {
                        receivedSmsCode?.let {
                            verifyViewModel.setEvent(VerifyPhoneEvent.CodeChanged(it))
                            // Clearing to null makes the key change again if the same code arrives
                            // twice. For example, the key goes null to "123456", the code is sent
                            // and cleared, and a repeat of "123456" triggers the effect once more.
                            receivedSmsCode = null
                        }
                    }

                    // Collected only while the verify destination is composed. Verified stores the
                    // result before onVerified runs, then hides the keyboard and the sheet.
                    LaunchedEffect(Unit) {
                        verifyViewModel.effect.collect { effect ->
                            when (effect) {
                                is VerifyPhoneEffect.Verified -> {
                                    successResult = effect.result
                                    onVerified(effect.result)
                                    hideKeyboard { executeHide() }
                                }

                                // The resend request goes to the entry model, which holds the
                                // number and opt-ins.
                                VerifyPhoneEffect.Resend -> entryViewModel.setEvent(PhoneEntryEvent.ResendCode)
                            }
                        }
                    }

                    val requester = remember { FocusRequester() }
                    // Focus is requested each time the verify destination enters composition.
                    LaunchedEffect(Unit) { requester.requestFocus() }
                    VerifyPhoneScreen(
                        state = verifyState,
                        focusRequester = requester,
                        onEvent = verifyViewModel::setEvent,
                    )
                }
                composable(ROUTE_SUCCESS) {
                    // Without a stored result, the success page falls back to the entry model's
                    // display number and the NONE variant.
                    val resultPhone = successResult?.phoneDisplay ?: phoneDisplay
                    val variant = successResult?.variant ?: SmsSuccessVariant.NONE
                    SmsSetupSuccessScreen(
                        phoneDisplay = resultPhone,
                        variant = variant,
                        onManageSettings = onSetupDone,
                    )
                }
            }
        }
    }
}
