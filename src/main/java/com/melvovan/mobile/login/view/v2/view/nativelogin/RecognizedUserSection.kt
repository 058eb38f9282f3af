/*
 * Renders the returning-user part of the login screen: a header with the masked email or phone, a
 * welcome title, a sign-in button whose action depends on the user type, an optional button for
 * the stored fingerprint email, and a Switch Account button. Both sign-in buttons call
 * viewModel.getAccountExist. PreCheckOnGoToWeb watches validateAccountExistState for the result:
 * it shows an error toast or calls onGotoWebClick, then resets the state to null. Switch Account
 * clears that state and sets the landing state's section to LoginViewType.NewUser. When
 * Configs.needHideWebLogin() is true, the web-based buttons are not composed.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.login.util.LoginViewType
import com.melvovan.mobile.login.util.getWebLoginUserInfo
import com.melvovan.mobile.login.view.v2.ThirdPartyModel
import com.melvovan.mobile.login.view.v2.log.logNewLoginEvent
import com.melvovan.mobile.login.view.v2.log.logWebSignInPreProcessFlowEvent
import com.melvovan.mobile.login.view.v2.view.GreenButton
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import org.koin.core.context.GlobalContext

/**
 * Lays out the header, title and buttons in a ConstraintLayout. Each element hangs 16dp below the
 * one above it. Fingerprint users start the fingerprint flow on entry and again from the main
 * button. Normal users go through the account-exist check, whose result reaches onGotoWebClick
 * through PreCheckOnGoToWeb.
 */
@Composable
fun RecognizedUserSection(
    modifier: Modifier,
    userType: UserType,
    viewModel: NewLoginViewModel,
    thirdPartyClick: ((ThirdPartyModel) -> Unit)?,
    onGotoWebClick: ((String, Boolean, String, Boolean) -> Unit)?,
) {
    // Keyed on userType, so this runs when the section first enters composition and again whenever
    // userType changes. For Fingerprint users it starts the fingerprint flow without a tap. If
    // thirdPartyClick is null, nothing happens.
    LaunchedEffect(userType) {
        if (userType == UserType.Fingerprint) {
            thirdPartyClick?.invoke(ThirdPartyModel.FINGERPRINT)
        }
    }

    ConstraintLayout(
        modifier = modifier,
    ) {
        // All five references are created on every composition, even when some of the elements are
        // not composed. Later constraints only link to a reference whose element is composed under
        // the same condition.
        val (tvEmail, tvWelcomeBack, btnSignIn, btnFingerprintEmail, btnSwitchAccount) = createRefs()

        // Email Phone Section
        EmailPhoneSection(
            modifier =
                Modifier
                    .height(44.dp)
                    .constrainAs(tvEmail) {
                        // Constraint failures are passed to HandleExceptionUtils with the "Login"
                        // tag, so one bad link does not abort the layout. Every constrainAs block
                        // below follows the same pattern.
                        try {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Login")
                        }
                    }
                    .fillMaxWidth(),
            userType = userType,
        )

        // Welcome Back Text
        ICLText(
            text = stringResource(R.string.ids_auth_title_welcome_back),
            style =
                TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 24.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    lineHeight = 36.sp,
                ),
            modifier =
                Modifier.constrainAs(tvWelcomeBack) {
                    try {
                        // The title sits 16dp below the header, which always has a fixed height of
                        // 44dp.
                        top.linkTo(tvEmail.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Login")
                    }
                },
        )

        // Sign In Button
        if (Configs.needHideWebLogin() && userType != UserType.Fingerprint) {
            // Web login hidden: no sign-in button for non-fingerprint users
        } else {
            // The result observer is composed only on this branch. The fingerprint-email button
            // also needs !needHideWebLogin(), so whenever either button can call getAccountExist,
            // this observer is present to react to the result.
            PreCheckOnGoToWeb(viewModel, userType, onGotoWebClick)

            GreenButton(
                onClick = {
                    try {
                        when (userType) {
                            UserType.Normal -> {
                                logWebSignInPreProcessFlowEvent("recognized_user_continue_button_click 1", null)
                                logNewLoginEvent(
                                    event = AnalyticsEvent.EventType.BUTTON_CLICK,
                                    locationDetail = viewModel.locationDetail,
                                    interactionType = "sign in with password",
                                )

                                // When getWebLoginUserInfo() returns null, the click only logs.
                                // Otherwise both parts of the pair go to getAccountExist, and the
                                // outcome arrives later through validateAccountExistState.
                                getWebLoginUserInfo()?.let {
                                    viewModel.getAccountExist(it.first, it.second)
                                }
                            }
                            UserType.Fingerprint -> {
                                // This is the same action the LaunchedEffect fires on entry, so a
                                // tap retries the fingerprint flow.
                                thirdPartyClick?.invoke(ThirdPartyModel.FINGERPRINT)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Login")
                    }
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(btnSignIn) {
                            try {
                                top.linkTo(tvWelcomeBack.bottom, margin = 16.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Login")
                            }
                        },
                text =
                    when (userType) {
                        // The label follows the same two cases as the click handler, so the text
                        // always matches the action.
                        UserType.Normal -> stringResource(R.string.ids_sign_in_with_password)
                        UserType.Fingerprint -> stringResource(R.string.ids_app_btn_fringerprint)
                    },
            )
        }

        // This is re-read on every recomposition of the section.
        val fingerprintEmail = MelvoVanAccountManager.getFingerprintEmail()
        // The button appears only for Fingerprint users whose stored email is non-blank and not
        // already masked. A value containing "*****" cannot be sent as an account name. The
        // explicit null check lets fingerprintEmail be smart-cast to String below.
        val needShowFingerprintEmail =
            fingerprintEmail.isNotNullOrBlank() &&
                fingerprintEmail != null &&
                !fingerprintEmail.contains("*****") &&
                userType == UserType.Fingerprint

        if (needShowFingerprintEmail) {
            if (!Configs.needHideWebLogin()) {
                OutlinedButton(
                    onClick = {
                        try {
                            // The lambda captures the nullable val, so it is checked again here.
                            // Unlike the Normal path, null is passed as the second argument to
                            // getAccountExist.
                            if (fingerprintEmail != null) {
                                logWebSignInPreProcessFlowEvent("recognized_user_continue_button_click 2", null)
                                viewModel.getAccountExist(fingerprintEmail, null)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Login")
                        }
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .constrainAs(btnFingerprintEmail) {
                                try {
                                    // This button is composed only when !needHideWebLogin(). In
                                    // that case the sign-in branch is also composed, so btnSignIn
                                    // always has a placed element to link to.
                                    top.linkTo(btnSignIn.bottom, margin = 16.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e, "Login")
                                }
                            },
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, colorResource(R.color.ColorBorder)),
                    contentPadding = PaddingValues(12.dp, 12.dp),
                ) {
                    ICLText(
                        text = stringResource(R.string.ids_sign_in_with_password),
                    )
                }
            }
        }

        // Switch Account Button
        if (!Configs.needHideWebLogin()) {
            // The click runs in this order: analytics, then clearing any pending account-check
            // result so PreCheckOnGoToWeb does not act on a stale value, then switching the
            // landing state to NewUser, then logging the auth_home screen view. Unlike the other
            // handlers, this one has no try/catch.
            OutlinedButton(
                onClick = {
                    logNewLoginEvent(
                        event = AnalyticsEvent.EventType.BUTTON_CLICK,
                        locationDetail = viewModel.locationDetail,
                        interactionType = "switch account",
                    )
                    viewModel.validateAccountExistState.tryEmit(null)
                    viewModel.nativeLandingViewState.tryEmit(
                        viewModel.nativeLandingViewState.value.copy(userSectionType = LoginViewType.NewUser),
                    )
                    ScreenViewUtils.logScreenView(
                        ScreenViewData().apply {
                            className = "auth"
                            screenName = "auth_home"
                        },
                    )
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(btnSwitchAccount) {
                            try {
                                // This uses the same flag that decides whether the
                                // fingerprint-email button is composed, so the link never targets
                                // an absent element.
                                if (needShowFingerprintEmail) {
                                    top.linkTo(btnFingerprintEmail.bottom, margin = 16.dp)
                                } else {
                                    top.linkTo(btnSignIn.bottom, margin = 16.dp)
                                }
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Login")
                            }
                        },
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, colorResource(R.color.ColorBorder)),
                contentPadding = PaddingValues(12.dp, 12.dp),
            ) {
                Text(text = "Switch Account")
            }
        }
    }
}

/**
 * Turns each non-null validateAccountExistState value into a one-time side effect: an error toast,
 * or a call to function. After handling, it emits null so the value is not handled again. The type
 * argument only sets the last callback parameter: true for Normal users.
 */
@Composable
private fun PreCheckOnGoToWeb(
    model: NewLoginViewModel,
    type: UserType,
    function: ((String, Boolean, String, Boolean) -> Unit)?,
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle recomposes on each new emission and pauses collection while the
    // lifecycle is below STARTED.
    val exist = model.validateAccountExistState.collectAsStateWithLifecycle().value

    when {
        // Null means no check has finished yet, or the state was cleared by Switch Account or
        // after a result was handled.
        exist == null -> Unit

        // Comparing with == true treats a null hasError as no error, so that case falls to the
        // else branch.
        exist.hasError == true -> {
            // Keyed on the state object, so the toast shows once per distinct result. Emitting
            // null afterwards moves composition to the exist == null branch.
            LaunchedEffect(exist) {
                // A non-blank server message is shown as-is. Otherwise the generic ids_try_again
                // string is used.
                if (exist.validateErrorMessage.isNotNullOrBlank()) {
                    context?.let { Utils.showGreenHouseToast(it, exist.validateErrorMessage, ToastError) }
                } else {
                    context?.let {
                        Utils.showGreenHouseToast(
                            it,
                            it.getString(R.string.ids_try_again),
                            ToastError,
                        )
                    }
                }
                model.validateAccountExistState.tryEmit(null)
            }
        }

        else -> {
            LaunchedEffect(exist) {
                // The callback and the reset run only when both username and exist are non-null.
                // exist is passed on as the show-password flag.
                ifAllNotNull(exist.username, exist.exist) { username, showPsw ->
                    logWebSignInPreProcessFlowEvent("recognize_user goto web invoke", showPsw)
                    // A missing country code becomes an empty string. The last argument is true
                    // only for Normal users.
                    function?.invoke(username, showPsw, exist.countryCode.orEmpty(), type == UserType.Normal)
                    model.validateAccountExistState.tryEmit(null)
                }
            }
        }
    }
}

/**
 * Stacks the label above the value inside the caller's 44dp-high box. SpaceBetween pushes the two
 * texts to the top and bottom. Either text is skipped when its side of the pair is null.
 */
@Composable
fun EmailPhoneSection(
    modifier: Modifier,
    userType: UserType,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        val (title, content) = getEmailPhoneTitleAndContent(userType)

        title?.let {
            ICLText(
                text = it,
                style =
                    TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 18.sp,
                    ),
            )
        }

        content?.let {
            ICLText(
                text = it,
                style =
                    TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 18.sp,
                    ),
            )
        }
    }
}

/**
 * This is composable only because it calls stringResource. It returns a "label:" string paired
 * with the masked account for the header.
 */
@Composable
fun getEmailPhoneTitleAndContent(userType: UserType): Pair<String?, String?> =
    when (userType) {
        UserType.Normal -> {
            // If there is no web login info, the result is (null, null) and the header shows
            // nothing.
            getWebLoginUserInfo()?.let {
                when {
                    // A non-blank second value marks the account as a phone number. The regex
                    // keeps the first 4 and last 3 characters, so "0912345678" becomes
                    // "0912****678" and a 7-character value becomes "1234****567". Values shorter
                    // than 7 characters do not match and are shown unmasked.
                    it.second.isNotNullOrBlank() -> {
                        // 用户输入手机号
                        stringResource(R.string.ids_auth_txt_mobile_number) + ":" to
                            it.first.replace("^(.{4}).*(.{3})$".toRegex()) { matchResult ->
                                val prefix = matchResult.groupValues[1]
                                val suffix = matchResult.groupValues[2]
                                "$prefix****$suffix"
                            }
                    }
                    else -> {
                        // 用户输入邮箱
                        stringResource(R.string.ids_auth_txt_email_address) + ":" to
                            GlobalContext.get().get<LoginService>().maskEmail(it.first)
                    }
                }
            } ?: (null to null)
        }
        UserType.Fingerprint -> {
            val fingerprintEmail = MelvoVanAccountManager.getFingerprintEmail()
            if (fingerprintEmail != null && fingerprintEmail.isNotBlank()) {
                // A stored value that already contains "*****" is treated as pre-masked and shown
                // unchanged.
                if (fingerprintEmail.contains("*****")) {
                    stringResource(R.string.ids_auth_txt_email_address) + ":" to
                        fingerprintEmail
                } else {
                    stringResource(R.string.ids_auth_txt_email_address) + ":" to
                        GlobalContext.get().get<LoginService>().maskEmail(fingerprintEmail)
                }
            } else {
                "" to fingerprintEmail
            }
        }
    }
