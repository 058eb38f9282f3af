/*
 * Draws a tappable row holding a small tinted info icon followed by a text label, and reports taps
 * through the onClick callback.
 */
package com.garvatro.components.rememberme.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.R
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.view.TextLabelView

/**
 * The caller's modifier is applied first, so the test tag and click handling are appended after
 * whatever the caller supplies, and a tap anywhere on the row, icon or text, calls onClick.
 */
@Composable
internal fun InfoTextView(
    tokens: DesignTokens?,
    textItem: TextLabelViewItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Role.Button lets accessibility services announce the whole row as a button, and spacedBy
    // adds 4dp only between the icon and the label, not at the outer edges.
    Row(
        modifier = modifier
            .testTag("rm_get_to_know_us_sheet")
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description because the label beside it carries the meaning;
        // tokens is passed on to the tint even when it is null.
        Image(
            painter = painterResource(R.drawable.cko_ic_info),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(Color(Utils.secondaryColor(tokens)))
        )
        // Style and state come straight from the item, so changes to text or styling belong in the
        // TextLabelViewItem rather than here.
        TextLabelView(
            textItem.style,
            textItem.state
        )
    }
}
