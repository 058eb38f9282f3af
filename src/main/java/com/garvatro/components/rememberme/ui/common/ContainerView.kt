/*
 * Builds the full-width card of the authentication screen, followed by a footer drawn below it.
 * The card holds a header row with the email label and a clickable change label, then a divider,
 * then the caller's content, then an optional divider and a row with the secured text and info
 * view. The card's background colour, border colour and shape all come from the design tokens. The
 * composable keeps no state; the three click callbacks are only forwarded to the change label, the
 * info view and the footer.
 */
package com.garvatro.components.rememberme.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.ui.InfoTextView
import com.garvatro.components.rememberme.ui.SecuredTextView
import com.garvatro.components.ui.utils.extensions.Utils.backgroundColor
import com.garvatro.components.ui.utils.extensions.Utils.borderColor
import com.garvatro.components.ui.utils.extensions.Utils.toFormShape
import com.garvatro.components.ui.view.TextLabelView

@Composable
internal fun ContainerView(
    style: AuthenticationScreenStyle,
    tokens: DesignTokens,
    onChangeClick: () -> Unit,
    onInfoClick: () -> Unit,
    onContinueWithoutSavedDetailsClick: () -> Unit,
    hideSecured: Boolean,
    content: @Composable () -> Unit
) {
    // The outer column stacks the card and the footer, so the footer sits outside the card's
    // border and background.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Background and border take the same token shape, so the fill's corners match the 1 dp
        // outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(color = tokens.backgroundColor()),
                    shape = tokens.toFormShape()
                )
                .border(
                    width = 1.dp,
                    color = Color(tokens.borderColor()),
                    shape = tokens.toFormShape()
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = 12.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1f gives the email label all the width left in the row, which
                // pushes the change label to the row's end.
                TextLabelView(
                    style = style.emailItem.style.copy(
                        modifier = style.emailItem.style.modifier.weight(1f)
                    ),
                    state = style.emailItem.state
                )
                // Modifier order matters here: the first 6 dp padding lies outside the click area,
                // while the clickable region and its ripple cover the label plus its inner 8 by 2
                // dp padding.
                TextLabelView(
                    style = style.changeItem.style.copy(
                        style.changeItem.style.modifier
                            .testTag("rm_auth_close")
                            .padding(6.dp)
                            .clickable(
                                role = Role.Button,
                                onClick = onChangeClick
                            )
                            .padding(
                                horizontal = 8.dp,
                                vertical = 2.dp
                            )
                    ),
                    state = style.changeItem.state
                )
            }

            // This divider is always drawn, so the header is always set apart from the content.
            ContainerDivider(tokens)

            content()

            // When hideSecured is true, both the second divider and the secured row are left out,
            // and the content ends the card.
            if (hideSecured.not()) {
                ContainerDivider(tokens)

                // SpaceBetween pins the secured text to the start and the info view to the end of
                // the full-width row.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SecuredTextView(tokens)
                    InfoTextView(tokens, style.getToKnowUsItem, onInfoClick)
                }
            }
        }

        // The footer is shown whatever hideSecured is, and its click goes straight to the caller's
        // callback.
        ContainerFooterView(
            data = style.continueWithoutSavedDetailsItem,
            onContinueWithoutSavedDetailsClick = onContinueWithoutSavedDetailsClick
        )
    }
}
