/*
 * Builds the scrollable body of the remember-me info dialog as one LazyColumn: a tinted header
 * image, one row for each entry in infoItems, then a full-width button that calls onButtonClick.
 * Colours and the button shape come from the design tokens through Utils, while the row text
 * styles and the button caption come from styleProvider. The single colour filter built here is
 * shared by the header image and every row icon, so all of them take the same primary colour.
 */
package com.garvatro.components.rememberme.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.InfoRow
import com.garvatro.components.rememberme.R
import com.garvatro.components.rememberme.di.DefaultStyleProvider
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.view.TextLabelView

/**
 * Fixed content of three rows, each holding drawable and string resource ids. Each icon here is
 * distinct, and that matters because the icon is the LazyColumn key below, where duplicate keys
 * are not allowed.
 */
private val infoItems = listOf(
    InfoRow(
        icon = R.drawable.cko_ic_check_in_box,
        subtitle = R.string.cko_remember_me_modal_line1_subtitle,
        body = R.string.cko_remember_me_modal_line1_body,
    ),
    InfoRow(
        icon = R.drawable.cko_ic_thunder,
        subtitle = R.string.cko_remember_me_modal_line2_subtitle,
        body = R.string.cko_remember_me_modal_line2_body,
    ),
    InfoRow(
        icon = R.drawable.cko_ic_shield,
        subtitle = R.string.cko_remember_me_modal_line3_subtitle,
        body = R.string.cko_remember_me_modal_line3_body,
    ),
)


@Composable
fun InfoDialogView(
    styleProvider: DefaultStyleProvider,
    resourceProvider: ResourceProvider,
    tokens: DesignTokens?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tint and the shape are rebuilt only when a different tokens instance arrives, not on
    // every recomposition.
    val colorFilter = remember(tokens) { ColorFilter.tint(Color(Utils.primaryColor(tokens))) }
    val shape = remember(tokens) { Utils.toButtonShape(tokens) }
    // The caption item is fetched once for each styleProvider instance and reused for the button
    // label.
    val caption = remember(styleProvider) { styleProvider.infoDialogCloseCtaViewItem() }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is decorative, so its null contentDescription keeps screen readers from
        // announcing it.
        item {
            Image(
                painter = painterResource(R.drawable.cko_where_the_world_checks_out),
                contentDescription = null,
                modifier = Modifier.padding(
                    top = 32.dp,
                    bottom = 36.dp,
                ),
                colorFilter = colorFilter,
            )
        }
        // Rows are keyed by icon resource id, and subtitle and body are turned from ids into text
        // through resourceProvider during composition. Each row gets 32dp of top spacing.
        items(
            infoItems,
            key = { it.icon },
        ) { row ->
            InfoDialogRowView(
                styleProvider = styleProvider,
                colorFilter = colorFilter,
                icon = row.icon,
                subtitle = resourceProvider.getString(row.subtitle),
                body = resourceProvider.getString(row.body),
                modifier = Modifier.padding(top = 32.dp),
            )
        }
        item {
            // These button colours are not remembered, so Utils is called again on each
            // recomposition of this item.
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                shape = shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(Utils.actionColor(tokens)),
                    contentColor = Color(Utils.inverseColor(tokens)),
                    disabledContainerColor = Color(Utils.disabledColor(tokens)),
                    disabledContentColor = Color(Utils.disabledColor(tokens)),
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            ) {
                // The label takes both its style and its state from the caption item supplied by
                // styleProvider.
                TextLabelView(caption.style, caption.state)
            }
        }
    }
}
