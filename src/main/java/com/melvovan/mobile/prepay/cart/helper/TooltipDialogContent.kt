/*
 * Renders a tooltip's dialog body in Compose: an optional centered title, optional HTML content
 * whose links open through the hosting view's context, and a dismiss button that closes the owning
 * Tooltip. TooltipWindowContent builds this class from the Tooltip's arguments and calls invoke
 * inside the theme. The whole column is capped at maxHeight. Only the content area scrolls, so the
 * title and the button stay visible however long the text is.
 */
package com.melvovan.mobile.prepay.cart.helper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl

/**
 * Holds plain values captured once per composition. The view is used only to reach a Context for
 * opening links, and the tooltip only to dismiss itself.
 */
@Suppress("KDocMissingDocumentation")
internal class TooltipDialogContent(
    private val maxHeight: Dp,
    private val title: String?,
    private val content: String?,
    private val view: ComposeView,
    private val tooltip: Tooltip
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here. The first 16dp horizontal padding sits outside the white
        // background and acts as a margin. Clip comes before background so the corners are
        // rounded. The height cap includes the inner 20dp padding. Children are spaced 12dp apart.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .clip(RoundedCorners16)
                .background(ICLTokens.colors.colorBgWhite, RoundedCorners16)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Tooltip title
            if (!title.isNullOrBlank()) {
                // A null or blank title takes no space at all. A long title stops at two lines and
                // ends with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().melvovanId("title"),
                    style = ICLTokens.typography.titleH4,
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Tooltip content
            if (!content.isNullOrBlank()) {
                // With weight(1f, fill = false), short content keeps its natural height. Long
                // content gets only the height left after the title and button, and the
                // verticalScroll makes it scrollable.
                ICLHtmlText(
                    htmlText = content,
                    textStyle = ICLTokens.typography.bodyDefault.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    ),
                    hyperlinkTextStyle = HyperlinkTextStyle(color = ICLTokens.colors.colorTextLink),
                    onLinkClick = {
                        try {
                            // A link value of "-1" is ignored and opens nothing.
                            if (it != "-1") {
                                // If the view has no context, the click is silently dropped.
                                view.context?.openUrl(it)
                            }
                        } catch (ex: Exception) {
                            // A failure while opening a link is reported with a label and the
                            // "Checkout" tag instead of escaping the click handler.
                            HandleExceptionUtils.handleException(
                                "invoke\$lambda\$4\$lambda\$1\$lambda\$0",
                                ex,
                                "Checkout"
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth().weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                )
            }

            //Dismiss button
            ICLFilledButton(
                onClick = {
                    try {
                        // Dismissing the Tooltip closes this dialog. Any exception is reported the
                        // same way as link failures.
                        tooltip.dismiss()
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$4\$lambda\$3\$lambda\$2",
                            ex,
                            "Checkout"
                        )
                    }
                },
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth().melvovanId("tv_dismiss"),
                text = stringResource(R.string.ids_btn_dismiss),
                colors = FilledButtonColors.primary
            )
        }
    }
}
