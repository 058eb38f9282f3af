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

class EmailChangeBottomSheetDialog : ComposeBottomSheetDialog() {

    companion object {
        const val EMAIL_BINDING_TOKEN = "emailBindingToken"
    }

    val viewModel by viewModel<EmailVerifierViewModel>()

    private lateinit var navController: NavHostController

    var submitSucceedCb: (() -> Unit)? = null

    override val isFillMaxWidth = true

    override val isFillMaxSize = false

    @Composable
    override fun Content() {
        navController = rememberNavController()
        val coroutineScope = rememberCoroutineScope()

        // Keyed on a constant, so the subscriptions are registered once per composition of Content
        // rather than on every recomposition.
        LaunchedEffect(true) {
            viewModel.run {
                // A passed email check moves to "verify", whose first visit sends the OTP.
                emailChecked.on(this@EmailChangeBottomSheetDialog) += {
                    navController.navigate("verify")
                }
                emailSubmitted.on(this@EmailChangeBottomSheetDialog) += {
                    dismissAllowingStateLoss()
                    submitSucceedCb?.invoke()
                }
                onToastMessage.on(this@EmailChangeBottomSheetDialog) += {
                    ToastMessageHelper.popGreenHouseMessage(
                        activity, dialog?.window?.decorView as? ViewGroup, it.toSpannedString(), ToastError
                    )
                }
            }
        }

        val emailState = viewModel.email.collectAsState("")

        // The start destination is fixed from submittedEmail: with no email submitted yet the
        // sheet collects one, otherwise it shows the "update" screen for the existing email.
        val bottomSheetState = if (viewModel.submittedEmail.isBlank()) "collect" else "update"

        ICLTheme {
            NavHost(navController = navController, startDestination = bottomSheetState) {
                composable("collect") { backStackEntry ->
                    val notification = viewModel.notification.collectAsState(true)
                    val emailErrorText = viewModel.emailErrorText.collectAsState("")

                    LaunchedEffect(true) {
                        // Prefills the field with the submitted email only when the user has not
                        // typed anything, so returning from "verify" keeps the edited value.
                        if (viewModel.email.value.isBlank()) {
                            viewModel.email.emit(viewModel.submittedEmail)
                        }
                    }

                    CollectEmailDialog(
                        email = emailState.value,
                        emailErrorText = emailErrorText.value,
                        pushEnabled = viewModel.pushEnabled.collectAsState(false).value,
                        notification = notification.value,
                        onEmailChange = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                coroutineScope.launch {
                                    viewModel.email.emit(it)
                                    // Any edit to the email clears the previous validation error.
                                    viewModel.emailErrorText.emit("")
                                }
                            }
                        },
                        onResend = remember(coroutineScope, this@EmailChangeBottomSheetDialog) {
                            {
                                coroutineScope.launch {
                                    // Clears the email and its error together so the field starts
                                    // empty.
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
                            viewModel::confirmEmail
                        },
                        onCancel = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                viewModel.cancel()
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }
                composable("verify") { backStackEntry ->
                    // Send the OTP only on the first visit to this destination
                    LaunchedEffect(true) {
                        // A null flag marks the first composition of this back-stack entry; the
                        // flag lives in the entry's saved state, so it survives recomposition and
                        // returning to the entry, and the OTP is not sent again.
                        if (backStackEntry.savedStateHandle.get<Boolean>("firstEntry") == null) {
                            viewModel.sendOTP()
                            backStackEntry.savedStateHandle.set("firstEntry", false)
                        }
                    }
                    // 60 is only the initial value shown until countDown first emits.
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
                                    // Typing a new code clears the previous OTP error.
                                    viewModel.otp.emit(it)
                                    viewModel.otpErrorText.emit("")
                                }
                            }
                        },
                        onSubmit = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // The token is optional; it is read at submit time, so a missing
                                // argument passes null to submit.
                                val emailBindingToken = arguments?.getString(EMAIL_BINDING_TOKEN)

                                // Logs only whether the token exists, never its value.
                                Timber.i("onSubmitClick token present: ${emailBindingToken != null}")
                                viewModel.submit(emailBindingToken)
                            }
                        },
                        onCancel = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                // Cancels the pending OTP and returns to "collect" without closing
                                // the sheet, unlike onClose below.
                                viewModel.cancelOTP()
                                navController.popBackStack()
                            }
                        },
                        onClose = remember(this@EmailChangeBottomSheetDialog) {
                            {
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
                                context?.let { context ->
                                    startActivity(
                                        GlobalContext.get().get<MyAccountService>().provideCommunicationActivityIntent(context).apply {
                                            // Tab index 1 of the communication screen is opened.
                                            putExtra("EXTRA_SELECT_TAB", 1)
                                        }
                                    )
                                }
                            }
                        },
                        onDismiss = remember(this@EmailChangeBottomSheetDialog) {
                            {
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        try {
            // Loads the push setting before the sheet is shown so the collect screen's pushEnabled
            // flag can be filled in.
            viewModel.getPushEnabled()
            val result = object : BottomSheetDialog(
                context!!,
                R.style.BottomSheetDialogThemeCheckout
            ) {
                @Deprecated("Deprecated in Java")
                override fun onBackPressed() {
                    try {
                        // popBackStack returns false when only the start destination is left, so
                        // back from "verify" returns to "collect" and back from the start
                        // destination closes the sheet.
                        if (!navController.popBackStack()) {
                            dismissAllowingStateLoss()
                        }
                    } catch (throwable: Exception) {
                        HandleExceptionUtils.handleException("onBackPressed", throwable, "Checkout")
                    }
                }

                override fun cancel() {
                    try {
                        // Runs when the sheet is cancelled by touch outside or a swipe, so the
                        // view model is told to cancel on those paths just as the in-sheet Cancel
                        // and Close buttons do.
                        super.cancel()

                        viewModel.cancel()
                    } catch (throwable: Exception) {
                        HandleExceptionUtils.handleException("cancel", throwable, "Checkout")
                    }
                }
            }
            // Lets a tap outside cancel the sheet, which goes through the cancel override below.
            result.setCanceledOnTouchOutside(true)
            return result
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", throwable, "Checkout")
            // On failure the exception is reported and null is returned instead of a dialog.
            return null
        }
    }

}
