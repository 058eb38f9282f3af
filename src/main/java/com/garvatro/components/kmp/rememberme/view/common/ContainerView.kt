/*
 * Draws a bordered card that shows the user's email with a change button, a divider, the caller's
 * content and, unless discreet UI is on, a row with the secured label and an info link, followed
 * by a footer below the card. Theme tokens, strings, config and the click callback are fetched by
 * type from DependencyResolver. Every tappable element reports a ClickTarget to that one callback
 * instead of acting itself.
 */
package com.garvatro.components.kmp.rememberme.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.garvatro.components.kmp.rememberme.di.DependencyResolver
import com.garvatro.components.kmp.rememberme.generated.resources.Res
import com.garvatro.components.kmp.rememberme.generated.resources.cko_remember_me_change
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.utils.backgroundColor
import com.garvatro.components.kmp.rememberme.utils.borderColor
import com.garvatro.components.kmp.rememberme.utils.formShape
import com.garvatro.components.kmp.rememberme.utils.primaryColor
import com.garvatro.components.kmp.rememberme.view.ui.InfoTextView
import com.garvatro.components.kmp.rememberme.view.ui.SecuredTextView
import com.garvatro.components.kmp.rememberme.view.ui.TextButtonView
import com.garvatro.components.kmp.rememberme.view.ui.TextView
import org.jetbrains.compose.ui.tooling.preview.Preview

@Composable
internal fun ContainerView(
    email: String,
    content: @Composable () -> Unit,
) {
    // Resolved once from the Koin root scope and kept across recompositions
    val resourceProvider = remember { DependencyResolver.getDependency<ResourceProvider>() }
    val designTokens = remember { DependencyResolver.getDependency<DesignTokens>() }
    // The handler is looked up by its function type. Clicks here and in the footer reach the same
    // callback, which tells them apart only by ClickTarget value.
    val clickHandler = remember { DependencyResolver.getDependency<(ClickTarget) -> Unit>() }
    // Only isDiscreetUiEnabled is read from the config in this view.
    val config = remember { DependencyResolver.getDependency<RememberMeConfig>() }

    // The outer column stacks the card and the footer, so the footer sits outside the card's
    // border and background.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Background and border use the same formShape, so the fill matches the 1dp outline. The
        // border is applied after the background and is drawn over its edge.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = backgroundColor(theme = designTokens),
                        shape = formShape(theme = designTokens),
                    ).border(
                        width = 1.dp,
                        color = borderColor(theme = designTokens),
                        shape = formShape(theme = designTokens),
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The end padding is 8dp rather than 16dp because the button adds 6dp of its own,
            // giving 14dp from the right edge.
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the email only the width left after the button is measured, so
                // a long address cannot push the button out of the row.
                TextView(
                    modifier = Modifier.weight(1f),
                    color = primaryColor(theme = designTokens),
                    font = designTokens.fonts.subheading,
                    text = email,
                )
                // The click only emits CHANGE_TEXT; any navigation is up to the resolved handler.
                TextButtonView(
                    text = resourceProvider.getString(Res.string.cko_remember_me_change),
                    theme = designTokens,
                    modifier =
                        Modifier
                            .testTag("rm_auth_close")
                            .padding(6.dp),
                    onClick = { clickHandler(ClickTarget.CHANGE_TEXT) },
                )
            }
            // This divider is always drawn between the header and the content, whatever the config
            // says.
            ContainerDivider(theme = designTokens)
            content()
            // When discreet UI is enabled, the second divider and the footer row are both skipped,
            // so the content sits directly on the card's bottom border.
            if (!config.isDiscreetUiEnabled) {
                ContainerDivider(theme = designTokens)
                // SpaceBetween puts the secured label at the start and the info link at the end.
                Row(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SecuredTextView(theme = designTokens)
                    InfoTextView(
                        resourceProvider = resourceProvider,
                        theme = designTokens,
                        modifier = Modifier.testTag("rm_get_to_know_us_sheet"),
                        onClick = { clickHandler(ClickTarget.INFO_TEXT) },
                    )
                }
            }
        }

        // The footer is drawn whatever the discreet setting, and it gets the same handler and
        // provider as the card.
        ContainerFooterView(
            theme = designTokens,
            resourceProvider = resourceProvider,
            clickHandler = clickHandler,
        )
    }
}

/**
 * The preview still goes through ContainerView's four DependencyResolver lookups, so it renders
 * only if those succeed.
 */
@Preview
@Composable
private fun ContainerViewPreview() {
    MaterialTheme {
        ContainerView(
            email = "name@example.com",
            content = {
                Text(
                    text = "Content",
                    modifier = Modifier.padding(16.dp),
                )
            },
        )
    }
}
