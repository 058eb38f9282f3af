/*
 * Renders one row of an info dialog, with a 24dp icon tinted by the given color filter to the left
 * of a column that holds a subtitle label above a body label. Both labels take their style and
 * state from view items that the style provider builds from the text. The items are cached with
 * remember, so they are rebuilt only when the provider or that text changes.
 */
package com.garvatro.components.rememberme.ui.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvatro.components.rememberme.di.DefaultStyleProvider
import com.garvatro.components.ui.view.TextLabelView

/**
 * Reusable info dialog row component with icon, subtitle and body text
 */
@Composable
fun InfoDialogRowView(
    styleProvider: DefaultStyleProvider,
    iconTint: ColorFilter,
    @DrawableRes icon: Int,
    subtitle: String,
    body: String,
    modifier: Modifier = Modifier
) {
    // Keyed on both styleProvider and subtitle, so changing either one rebuilds the item. Keying
    // only on the text would keep the style from an old provider.
    val titleItem = remember(styleProvider, subtitle) {
        styleProvider.infoDialogSubtitleViewItem(subtitle)
    }
    val bodyItem = remember(styleProvider, body) {
        styleProvider.infoDialogBodyViewItem(body)
    }

    // The caller's modifier is extended with fillMaxWidth, and spacedBy puts 16dp between the icon
    // and the text column. Alignment.Top keeps the icon level with the subtitle when the body
    // wraps to several lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(4.dp)),
            colorFilter = iconTint
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle is drawn first and the body directly beneath it, with no added spacing
            // between them.
            TextLabelView(
                style = titleItem.style,
                state = titleItem.state
            )
            TextLabelView(
                style = bodyItem.style,
                state = bodyItem.state
            )
        }
    }
}
