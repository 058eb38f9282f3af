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

class EmailFormBottomSheetDialog : ComposeBottomSheetDialog() {
    /**
     * The view model is shared with the host activity, so the email state outlives this dialog.
     */
    val viewModel: ThankYouPageViewModel by sharedViewModel()

    private val fillMaxSize = false
    private val fillMaxWidth = true
    private lateinit var navController: NavHostController

    override fun isFillMaxSize(): Boolean {
        try {
            return fillMaxSize
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFillMaxSize", e, "Checkout")
            return false
        }
    }

    override fun isFillMaxWidth(): Boolean {
        try {
            return fillMaxWidth
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFillMaxWidth", e, "Checkout")
            return false
        }
    }

    @Composable
    override fun Content() {
        // The controller is stored in a field because the back handler in onCreateDialog reads it;
        // pressing back before Content has run would hit an uninitialized lateinit and end up in
        // the catch block there.
        navController = rememberNavController()
        val coroutine = rememberCoroutineScope()
        // The subscriptions bound to this dialog are registered once for the lifetime of the
        // composition, not on every recomposition.
        LaunchedEffect(true) {
            viewModel.emailChecked.on(this@EmailFormBottomSheetDialog).plusAssign {
                navController.navigate("verify")
            }

            viewModel.emailSubmitted.on(this@EmailFormBottomSheetDialog).plusAssign {
                dismissAllowingStateLoss()
            }
            viewModel.onToastMessage.on(this@EmailFormBottomSheetDialog).plusAssign {
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    dialog?.window?.decorView as? ViewGroup,
                    it.toSpannedString(),
                    ToastError
                )
            }
        }
        val email by viewModel.email.collectAsState("")
        // With no submitted email the flow starts at collection; once an email exists the sheet
        // offers to update it instead.
        val startDestination =
            if (viewModel.submittedEmail.isBlank()) "collect" else "update"
        ICLTheme { modifier ->
            NavHost(navController, startDestination) {
                composable("collect") {
                    val notification by viewModel.notification.collectAsState(true)
                    val emailError by viewModel.emailErrorText.collectAsState("")
                    LaunchedEffect(true) {
                        // The submitted email is used as a prefill only when the field is still
                        // blank, so text the user already typed is kept when returning to this
                        // screen.
                        if (viewModel.email.value.isBlank()) viewModel.email.emit(viewModel.submittedEmail)
                    }
                    val pushEnabled = viewModel.pushEnabled.collectAsState(false).value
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
                composable("verify") {
                    // Send the OTP only on the first visit of this back stack entry
                    LaunchedEffect(true) {
                        // The flag lives in the entry's saved state, so a recomposition or a
                        // configuration change does not send a second OTP; only a fresh navigation
                        // to "verify" creates a new entry without it.
                        if (it.savedStateHandle.get<Boolean>("firstEntry") == null) {
                            viewModel.sendOTP()
                            it.savedStateHandle.set("firstEntry", false)
                        }
                    }
                    // 60 is only the first value shown until the countdown flow emits.
                    val count by viewModel.countDown.collectAsState(60)
                    val otp by viewModel.otp.collectAsState("")
                    val otpError by viewModel.otpErrorText.collectAsState("")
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
                            // OTP state is reset before popping back to "collect", so the
                            // verification screen does not keep running for a screen that is no
                            // longer shown.
                            viewModel.cancelOTP()
                            val nav = navController
                            if (nav is NavHostController) NavigationController.popBackStack(nav)
                            else nav.popBackStack()
                        },
                        { viewModel.cancel();dismissAllowingStateLoss() }
                    )
                }
                composable("update") {
                    UpdateEmailDialog(
                        viewModel.submittedEmail,
                        {
                            startActivity(
                                GlobalContext.get().get<MyAccountService>().provideCommunicationActivityIntent(
                                    context!!
                                ).apply {
                                    // Tab index 1 is preselected on the communication screen.
                                    putExtra(
                                        "EXTRA_SELECT_TAB",
                                        1
                                    )
                                })
                        },
                        { dismissAllowingStateLoss() })
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        try {
            // The push setting is requested before the sheet is built, so the collect screen can
            // show it; until it arrives the collect screen treats push as disabled.
            viewModel.getPushEnabled()
            return object :
                BottomSheetDialog(context!!, R.style.BottomSheetDialogThemeCheckout) {
                override fun onBackPressed() {
                    try {
                        // Go back inside the dialog's navigation first; close the dialog when nothing is left
                        val nav = navController
                        // popBackStack returns false when the back stack has nothing left to pop,
                        // which means the start destination is showing; only then is the whole
                        // dialog dismissed.
                        val popped =
                            if (nav is NavHostController) NavigationController.popBackStack(nav)
                            else nav.popBackStack()
                        if (!popped) dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
                    }
                }

                // Cancelling by touching outside or by the system also notifies the view model,
                // matching the explicit cancel actions in the screens.
                override fun cancel() {
                    try {
                        // The super call comes first, so the dialog closes even if the view model
                        // call throws and the exception is then handled.
                        super.cancel()
                        viewModel.cancel()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("cancel", e, "Checkout")
                    }
                }
            }.apply { setCanceledOnTouchOutside(true) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // Returning null after a failure is the fallback when creating the dialog throws.
            return null
        }
    }
}
