/*
 * Two composables render a one-time-passcode entry screen. The first reads the session email and
 * hint id, and uses them to build or reuse an OTPViewModel. It starts that view model when it
 * enters composition, disposes it when it leaves, and forwards its state and callbacks to the
 * second. The second holds no state of its own. It draws one field per code slot with shared focus
 * requesters and colours them from design tokens, using error colours when an error code is
 * present. Below the fields it shows an error message, then either a spinner or the countdown
 * view, then a clickable label that calls the navigation callback.
 */
package com.garvatro.components.rememberme.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.model.authentication.toAuthenticationScreenStyle
import com.garvatro.components.rememberme.utils.error.ErrorCode
import com.garvatro.components.ui.R
import com.garvatro.components.ui.model.TextAlign
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.utils.extensions.toComposeTextStyle
import com.garvatro.components.ui.view.AnnotatedTextLabelView
import com.garvatro.components.ui.view.TextLabelView

/**
 * Wires the DI-provided repositories and use cases into the view model, so the caller supplies
 * only the callback for switching to a different challenge method.
 */
@Composable
internal fun OTPView(
    di: DiComponent,
    goToChallengeView: () -> Unit,
) {
    val authInfoRepository = di.authInfoRepository()
    // Collecting both flows as state means a change in email or hint id recomposes this function
    // and produces a new view model key below.
    val emailInSession by authInfoRepository.email.collectAsState()
    val hintIdInSession by authInfoRepository.hintId.collectAsState()

    val challengeRepository = di.challengeRepository()
    // The key embeds email and hint id, so a change in either gives a separate instance in the
    // same owner. The factory lambda runs only when no instance exists yet for that key.
    val otpViewModel = viewModel<OTPViewModel>(
        // Make otpViewModel reusable for otp information.
        key = "OTPViewModel_${emailInSession}_$hintIdInSession",
    ) {
        OTPViewModel(
            initialOTPInfo = challengeRepository,
            respondChallenge = di.respondChallengeUseCase(),
            authInfo = authInfoRepository,
            createHintChallenge = di.createHintChallengeUseCase(),
            onUpdateClientToken = { clientToken -> di.jwtTokenRepository().update { clientToken } },
            logger = di.logger(),
        )
    }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up on return.
    val uiState by otpViewModel.state.collectAsStateWithLifecycle()
    // The screen style is converted once per DI component instead of on every recomposition.
    val style = remember(di) { di.styleProvider().toAuthenticationScreenStyle() }

    // Both effects are keyed on the instance, so when the key changes the old view model's
    // onDispose runs and the new one is started.
    LaunchedEffect(otpViewModel) { otpViewModel.start() }
    DisposableEffect(otpViewModel) { onDispose { otpViewModel.dispose() } }

    OTPView(
        resourceProvider = di.resourceProvider(),
        tokens = di.designTokens(),
        style = style,
        email = emailInSession,
        otpCodes = uiState.otpCodes,
        code = uiState.errorCode,
        fieldsEnabled = uiState.fieldsEnabled,
        loading = uiState.isLoading,
        timeLeftInSeconds = uiState.timeLeftInSeconds,
        resendChallenge = remember(otpViewModel) { { otpViewModel.resendChallenge() } },
        updateOTPCode = remember(otpViewModel) { otpViewModel::updateOTPCode },
        pasteOTPCode = remember(otpViewModel) { otpViewModel::pasteOTPCode },
        goToChallengeView = goToChallengeView,
    )
}

/**
 * All edits leave through the callbacks. The Boolean results of updateOTPCode and pasteOTPCode go
 * to OTPTextFieldView.
 */
@Composable
internal fun OTPView(
    resourceProvider: ResourceProvider,
    tokens: DesignTokens?,
    style: AuthenticationScreenStyle,
    email: String,
    otpCodes: List<Int>,
    code: ErrorCode?,
    fieldsEnabled: Boolean,
    loading: Boolean,
    timeLeftInSeconds: Int,
    resendChallenge: () -> Unit,
    updateOTPCode: (index: Int, code: String) -> Boolean,
    pasteOTPCode: (code: String) -> Boolean,
    goToChallengeView: () -> Unit,
) {
    // Keyed on the email too, so the list is recreated even if the size stays the same.
    val otpFieldFocusRequesters = remember(otpCodes.size, email) {
        // Each field receives the whole list, not just its own requester, so a field can move
        // focus to another slot by index.
        List(otpCodes.size) { FocusRequester() }
    }
    // Any non-null error code, whatever its kind, switches the fields to error colouring.
    val hasError = code != null
    val errorColor = Utils.errorColor(tokens)
    val defaultStyle = Utils.inputFont(tokens)
    val errorBorderColor = remember(errorColor) { Color(errorColor) }
    // The Material defaults are taken outside remember so they can serve as a key. The copy is
    // rebuilt only when the defaults, hasError or tokens change.
    val textFieldColors = OutlinedTextFieldDefaults.colors().let {
        remember(hasError, tokens, it) {
            it.copy(
                focusedTextColor = if (hasError) errorBorderColor else Color(Utils.primaryColor(tokens)),
                unfocusedTextColor = if (hasError) errorBorderColor else Color(Utils.primaryColor(tokens)),
                disabledIndicatorColor = if (hasError) errorBorderColor else Color(Utils.disabledColor(tokens)),
                unfocusedIndicatorColor = if (hasError) errorBorderColor else Color(Utils.formBorderColor(tokens)),
                focusedIndicatorColor = if (hasError) errorBorderColor else Color(Utils.actionColor(tokens)),
                errorTextColor = if (hasError) errorBorderColor else Color(Utils.primaryColor(tokens)),
                focusedContainerColor = Color(Utils.formBackgroundColor(tokens)),
                unfocusedContainerColor = Color(Utils.formBackgroundColor(tokens)),
                disabledTextColor = Color(Utils.disabledColor(tokens)),
                errorContainerColor = Color(Utils.formBackgroundColor(tokens)),
                cursorColor = Color(Utils.primaryColor(tokens)),
                errorCursorColor = errorBorderColor,
            )
        }
    }
    // Disabled takes priority over error: with fieldsEnabled false and an error code present,
    // digits use the disabled colour.
    val errorTextColor = when {
        !fieldsEnabled -> Utils.disabledColor(tokens)
        hasError -> errorColor
        else -> Utils.primaryColor(tokens)
    }
    val defaultShape = remember(tokens) { Utils.toFormShape(tokens) }
    // Keeps the input font's metrics but swaps in the state-dependent colour and centres the text;
    // it is recomputed only when either input changes.
    val otpFieldStyle = remember(errorTextColor, defaultStyle) {
        TextStyle(
            fontStyle = defaultStyle.fontStyle,
            fontSize = defaultStyle.fontSize,
            fontFamily = defaultStyle.fontFamily,
            fontWeight = defaultStyle.fontWeight,
            lineHeight = defaultStyle.lineHeight,
            color = errorTextColor,
            textAlign = TextAlign.Center,
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        otpCodes.forEachIndexed { index, otpCode ->
            val codeString = otpCode.takeIf { it != -1 }?.toString() ?: ""

            OTPTextFieldView(
                codeString = codeString,
                onCodeChange = updateOTPCode,
                pasteOTPCode = pasteOTPCode,
                index = index,
                enabled = fieldsEnabled,
                codes = otpCodes,
                errorState = hasError,
                fieldColors = textFieldColors,
                style = otpFieldStyle.toComposeTextStyle(),
                shape = defaultShape,
                focusRequesters = otpFieldFocusRequesters,
                modifier = Modifier.testTag("rm_otp_code_input_${index + 1}"),
            )
        }
    }

    // Three messages come from string resources, split between the rememberme and ui R classes.
    // UNKNOWN and BLANK_CLIENT_TOKEN show the code's own message. The when has no else branch, so
    // a new ErrorCode entry needs a branch here.
    if (code != null) {
        AnnotatedTextLabelView(
            state = style.otpErrorItem,
            text = AnnotatedString(
                when (code) {
                    ErrorCode.OTP_MAX_RETRIES_REACHED ->
                        resourceProvider.getString(com.garvatro.components.rememberme.R.string.cko_otp_max_retries)
                    ErrorCode.OTP_INCORRECT_CODE -> resourceProvider.getString(R.string.cko_otp_code_error)
                    ErrorCode.OTP_EXPIRED ->
                        resourceProvider.getString(com.garvatro.components.rememberme.R.string.cko_otp_code_expired)
                    ErrorCode.UNKNOWN, ErrorCode.BLANK_CLIENT_TOKEN -> code.message
                },
            ),
        )
    }

    // While loading, a 24dp spinner replaces the countdown, so the resend control is not shown
    // during a request.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.width(24.dp),
            color = Color(Utils.secondaryColor(tokens)),
            trackColor = Color(Utils.backgroundColor(tokens)),
        )
    } else {
        OTPCountDownView(
            resourceProvider = resourceProvider,
            tokens = tokens,
            style = style,
            timeLeftInSeconds = timeLeftInSeconds,
            resendChallenge = resendChallenge,
        )
    }

    // The style's existing modifier is extended rather than replaced. clickable comes before
    // padding, so the 8dp by 2dp padding falls inside the tap area.
    TextLabelView(
        style = style.differentMethodItem.style.let {
            it.copy(
                modifier = it.modifier
                    .clickable(
                        role = Role.Button,
                        onClick = goToChallengeView,
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 2.dp,
                    )
                    .testTag("rm_challenge_different_method_button"),
            )
        },
        state = style.differentMethodItem.state,
    )
}
