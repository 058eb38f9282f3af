/*
 * Draws a full-width Material 3 button whose content is an icon followed by a text label, styled
 * from design tokens. The caller picks the container colour and click handler, while the shape,
 * the content and icon tint (inverse colour) and both disabled colours come from the tokens. The
 * tokens may be null, and the token extensions are called on them without a null check, so those
 * extensions take a nullable receiver.
 */
package com.garvatro.components.rememberme.challenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.utils.extensions.Utils.disabledColor
import com.garvatro.components.ui.utils.extensions.Utils.inverseColor
import com.garvatro.components.ui.utils.extensions.Utils.toButtonShape
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun ChallengeButtonView(
    iconRes: Int,
    tokens: DesignTokens?,
    buttonTextItem: TextLabelViewItem,
    onClick: () -> Unit,
    containerColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so tags and other modifiers it sets are
    // kept, and the button always fills the available width.
    Button(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        shape = tokens.toButtonShape(),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = Color(tokens.inverseColor()),
            disabledContainerColor = Color(tokens.disabledColor()),
            disabledContentColor = Color(tokens.disabledColor())
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The 6 dp gap sits between the icon and the label, and vertical centring keeps an icon
        // and a label of different heights on one line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description makes the icon decorative, so the label next to it
            // carries the button's meaning for accessibility.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = Color(tokens.inverseColor())
            )
            // The label's text and look come from the item's state and style, so the caller
            // controls the wording.
            TextLabelView(
                styleItem = buttonTextItem.style,
                state = buttonTextItem.state
            )
        }
    }
}
