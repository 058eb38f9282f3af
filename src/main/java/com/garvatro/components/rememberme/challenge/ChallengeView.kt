/*
 * Shows the challenge step of the remember-me flow. It reads the stored email and hint id from the
 * repository supplied by the DI component, gets a ChallengeViewModel for that pair and renders the
 * view model's state. All behavior lives in the view model, and the composables only pass its
 * state down and route taps back to cancelChallengeRequest and createChallenge. ChallengeContent
 * switches between a loading layout and the hint buttons based on the isLoading flag.
 */
package com.garvatro.components.rememberme.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.data.AuthInfoRepository
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.model.authentication.HintItem
import com.garvatro.components.rememberme.model.authentication.toAuthenticationScreenStyle
import com.garvatro.components.ui.utils.extensions.Utils.backgroundColor
import com.garvatro.components.ui.utils.extensions.Utils.secondaryColor
import com.garvatro.components.ui.view.TextLabelView

@Composable
internal fun ChallengeView(di: DiComponent) {
    // Both values are collected as Compose state, so a change in the repository recomposes this
    // function and produces a new view model key.
    val authRepository: AuthInfoRepository = di.authInfoRepository()
    val email: String = authRepository.email.collectAsState().value
    val deviceId: String = authRepository.hintId.collectAsState().value

    // Keyed by email and hint id so a new view model is created when either changes
    val viewModel: ChallengeViewModel = viewModel(
        key = "ChallengeViewModel_${email}_${deviceId}",
        factory = viewModelFactory {
            // The initializer runs only when the ViewModelStore has no instance under the current
            // key, so the DI dependencies, including the style, are read once per key rather than
            // on each recomposition.
            initializer {
                ChallengeViewModel(
                    authInfoRepository = authRepository,
                    createHintChallengeUseCase = di.createHintChallengeUseCase(),
                    challengeRepository = di.challengeRepository(),
                    style = di.styleProvider().toAuthenticationScreenStyle()
                )
            }
        }
    )

    // Each emission of the view model's state flow recomposes the content below.
    val viewState = viewModel.state.collectAsState().value
    val tokens = di.designTokens()

    ChallengeContent(
        tokens = tokens,
        style = viewState.style,
        isLoading = viewState.isLoading,
        onDifferentMethodClick = viewModel::cancelChallengeRequest,
        whatsappHint = viewState.whatsappHint,
        emailHint = viewState.emailHint,
        phoneHint = viewState.phoneHint,
        onHintClick = viewModel::createChallenge
    )
}

@Composable
private fun ChallengeContent(
    tokens: DesignTokens,
    style: AuthenticationScreenStyle,
    isLoading: Boolean,
    onDifferentMethodClick: () -> Unit,
    whatsappHint: HintItem?,
    emailHint: HintItem?,
    phoneHint: HintItem?,
    onHintClick: (HintItem) -> Unit
) {
    // While a challenge request is running, the hint buttons are hidden and the only action
    // offered is the different-method label, which cancels the request.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.width(32.dp),
            color = Color(tokens.secondaryColor()),
            trackColor = Color(tokens.backgroundColor())
        )
        // Click handling and the test tag are chained onto the style's own modifier rather than
        // replacing it, so any layout set in the style is kept, and the Button role lets
        // accessibility services announce it as a button.
        TextLabelView(
            style = style.differentMethodItem.style.copy(
                modifier = style.differentMethodItem.style.modifier
                    .clickable(
                        role = Role.Button,
                        onClick = { onDifferentMethodClick() }
                    )
                    .testTag("rm_challenge_different_method_button")
            ),
            state = style.differentMethodItem.state
        )
    } else {
        ChallengeButtonsView(
            tokens = tokens,
            style = style,
            whatsappHint = whatsappHint,
            emailHint = emailHint,
            phoneHint = phoneHint,
            onHintClick = onHintClick
        )
    }
}
