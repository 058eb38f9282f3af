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

class NewEmailChangeDrawer : CheckoutBottomSheetDialogFragment(), CheckoutComponent {
    private lateinit var navController: NavHostController

    companion object {
        const val EMAIL_BINDING_TOKEN = "emailBindingToken"
    }

    val viewModel: EmailVerifierViewModel by viewModel()

    var submitSucceedCb: (() -> Unit)? = null

    @Composable
    override fun ContentView() {
        viewModel.pushEnabled
        val softKeyboard = LocalSoftwareKeyboardController.current
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        navController = rememberNavController()
        val scope = rememberCoroutineScope()
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        val email by viewModel.email.collectAsState("")
        // A non-blank submittedEmail means a submit already went through, so the sheet reopens on
        // the success page instead of the input form.
        val startDest = if (viewModel.submittedEmail.isBlank()) "collect" else "update"
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        // While loading, back presses are consumed here so the sheet cannot close or pop
        // mid-request; when not loading the handler is disabled and back behaves normally.
        BackHandler(loadingState.value) {
            // Swallow back presses while loading
        }
        // Listeners are registered once per composition lifetime and removed in onDispose, so
        // recomposition never stacks duplicate navigate or dismiss handlers.
        DisposableEffect(Unit) {
            // The isAdded check drops events that arrive after the fragment is detached, where
            // navigating or dismissing would act on a dead sheet.
            val toVerify: () -> Unit = {
                if (isAdded) {
                    navController.navigate("verify")
                }
            }

            val toUpdate: () -> Unit = {
                if (isAdded) {
                    // Dismissal runs before the callback, and state loss is allowed because the
                    // event may land after onSaveInstanceState.
                    dismissAllowingStateLoss()
                    submitSucceedCb?.invoke()
                }
            }

            viewModel.emailChecked.on(this@NewEmailChangeDrawer) += toVerify
            viewModel.emailSubmitted.on(this@NewEmailChangeDrawer) += toUpdate
            onDispose {
                viewModel.emailChecked.on(this@NewEmailChangeDrawer) -= toVerify
                viewModel.emailSubmitted.on(this@NewEmailChangeDrawer) -= toUpdate
            }
        }
        ICLTheme { _ ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                BottomSheetDialogContentFixClickEmptyClose(
                    title = when (route) {
                        "verify" -> stringResource(R.string.ids_pa_txt_verify_email_address)
                        "update" -> stringResource(R.string.ids_lbl_email_update_succeeded)
                        else -> stringResource(R.string.ids_txt_change_email_address)
                    },
                    back = if (route == "verify") {
                        {
                            // The back arrow is ignored while a request is loading, matching the
                            // BackHandler above.
                            if (!loadingState.value) {
                                val popBackStack =
                                    navController.popBackStack()
                                // popBackStack returns false when nothing is left to pop, which
                                // happens when "verify" is the only entry; the sheet closes
                                // instead.
                                if (!popBackStack) {
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                    } else {
                        // Only the "verify" page shows a back arrow; "collect" and "update" have
                        // none.
                        null
                    },
                    drawerEnd = {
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
                    NavHost(
                        navController = navController,
                        startDestination = startDest,
                        modifier = modifier,
                        builder = {
                            composable("collect") {
                                CollectEmailContent(viewModel, scope)
                            }
                            composable("verify") { backStackEntry ->
                                VerifyEmailContent(viewModel, scope, email, backStackEntry, activity)
                            }
                            composable("update") {
                                UpdateEmailContent(viewModel)
                            }
                        },
                    )
                }
                // The transparent popup covers the content while loading so taps cannot reach the
                // form.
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
        // String resources are resolved here, in composable scope, because the onClick lambda
        // below cannot call stringResource.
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
            // Any route outside the three pages, including the null route before NavHost has an
            // entry, gives an empty button label.
            val text =
                when (route) {
                    "collect", "verify", "update" -> stringResource(R.string.ids_txt_save_and_continue)

                    else -> ""
                }
            CTALoadingButton(
                modifier = buttonModifier,
                text = text,
                loading = loading,
                onClick = {
                    softKeyboard?.hide()
                    when (route) {
                        "collect" -> {
                            // On success this leads to emailChecked, which the listener above
                            // turns into navigation to "verify".
                            viewModel.confirmEmail()
                        }
                        "verify" -> {
                            // The binding token comes from the fragment arguments and may be null
                            // if it was never supplied; success fires emailSubmitted, which closes
                            // the sheet and calls submitSucceedCb.
                            viewModel.newSubmit(arguments?.getString(EMAIL_BINDING_TOKEN), noNetworkError,
                                defaultTimeout,
                                defaultServiceUnavailableError)
                        }
                        "update" -> {
                            // On the success page the button closes the sheet directly without
                            // calling submitSucceedCb.
                            dismissAllowingStateLoss()
                        }
                    }
                },
            )
        }
    }
}
