/*
 * Shows the saved-details authentication screen: it reads the email and hint id from the auth-info
 * repository, builds a view model keyed by both, and renders either the challenge view or the OTP
 * view inside a shared container. The view model supplies the style and the view type. The hint
 * type comes straight from the challenge repository and picks an optional description label. Taps
 * on "change", "info" and "continue without saved details" go to the caller's callbacks, and
 * returning to the challenge goes to the view model.
 */
package com.garvatro.components.rememberme.authentication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.challenge.ChallengeView
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.model.authentication.AuthenticationViewType
import com.garvatro.components.rememberme.model.authentication.HintType
import com.garvatro.components.rememberme.model.authentication.toAuthenticationScreenStyle
import com.garvatro.components.rememberme.otp.OTPView
import com.garvatro.components.rememberme.ui.common.ContainerView
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun AuthenticationView(
    di: DiComponent,
    onChangeClick: () -> Unit,
    onInfoClick: () -> Unit,
    onContinueWithoutSavedDetailsClick: () -> Unit
) {
    // Collecting both values as state makes this composable recompose when either changes, which
    // changes the view model key below.
    val authInfoRepository = di.authInfoRepository()
    val email = authInfoRepository.email.collectAsState()
    val hintId = authInfoRepository.hintId.collectAsState()
    // Keyed by email and hint id so a new view model is created when either changes
    val authenticationViewModel = viewModel(
        key = "AuthenticationViewModel" + email.value + "_" + hintId.value,
        initializer = {
            AuthenticationViewModel(
                challengeRepository = di.challengeRepository(),
                authInfoRepository = authInfoRepository,
                style = di.styleProvider().toAuthenticationScreenStyle().also {
                    // Writes the current email into the style's email item by casting its text
                    // state to a writable MutableState; this happens only when a view model is
                    // first created for a given key.
                    @Suppress("UNCHECKED_CAST")
                    (it.emailItem.state.text as MutableState<String?>).value = email.value
                },
            )
        }
    )

    // The style and view type come from the view model's state flow, so a view type change there
    // swaps the challenge view for the OTP view or back again.
    val viewState = authenticationViewModel.state.collectAsState()
    // The hint type is read from the challenge repository, not from the view model state, so
    // clearing it in goToChallengeView hides the description at once.
    val hintType = di.challengeRepository().hintType.collectAsState()

    AuthenticationContent(
        designTokens = di.designTokens(),
        style = viewState.value.style,
        authenticationViewType = viewState.value.viewType,
        hintType = hintType.value,
        onGoToChallengeClick = authenticationViewModel::goToChallengeView,
        onChangeClick = onChangeClick,
        onInfoClick = onInfoClick,
        onContinueWithoutSavedDetailsClick = onContinueWithoutSavedDetailsClick,
        component = di
    )
}

@Composable
private fun AuthenticationContent(
    designTokens: DesignTokens,
    style: AuthenticationScreenStyle,
    authenticationViewType: AuthenticationViewType,
    hintType: HintType?,
    onGoToChallengeClick: () -> Unit,
    onChangeClick: () -> Unit,
    onInfoClick: () -> Unit,
    onContinueWithoutSavedDetailsClick: () -> Unit,
    component: DiComponent
) {

    // Kept across recompositions and read again only when the component changes; a missing config
    // or flag counts as false.
    val discreetUi = remember(component) {
        component.config()?.discreetUi ?: false
    }

    ContainerView(
        style = style,
        designTokens = designTokens,
        onChangeClick = onChangeClick,
        onInfoClick = onInfoClick,
        onContinueWithoutSavedDetailsClick = onContinueWithoutSavedDetailsClick,
        discreetUi = discreetUi,
        columnContent = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextLabelView(label = style.headingItem.style, state = style.headingItem.state)

                // The description label appears only when there is a hint type and the style
                // returns an item for it; otherwise only the heading is shown.
                hintType?.let {
                    style.descriptionItem(it)?.let {
                        TextLabelView(label = it.style, state = it.state)
                    }
                }

                // Every view type is handled here, so adding a new AuthenticationViewType value
                // will stop this when from compiling.
                when (authenticationViewType) {
                    AuthenticationViewType.CHALLENGE -> {
                        ChallengeView(component = component)
                    }

                    AuthenticationViewType.OTP -> {
                        OTPView(component = component, onGoToChallengeClick = onGoToChallengeClick)
                    }
                }
            }
        }
    )
}
