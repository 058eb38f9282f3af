/*
 * Renders two parts of a cart product card: a top warning banner built from a WarningMessage, and
 * a price row. The banner picks an InfoBox style from warningMsgType and appends a bold in-text
 * link after the message. Taps on that link go through a custom UriHandler that dispatches a popup
 * intent to the supplied ActionHandler instead of opening a browser. The price row uses its two
 * optional strings to show either a discounted price beside a struck-through original price, or a
 * single bold price. Neither composable keeps state; all input comes from parameters and the
 * receiver.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.infobox.InfoBoxStartIcon
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Declared as an extension on WarningMessage so that warningMsg, displayCode and the receiver
 * itself are in scope. The receiver is what the popup intent carries, so the popup gets the same
 * message object that produced the banner.
 */
@Composable
fun WarningMessage.TopWarningSection(
    modifier: Modifier,
    actionHandler: ActionHandler,
) {
    // Only the InfoBox style and the text prefix vary between branches. The link text, its target,
    // the underline styling and the test id are identical in all four branches, so a change to any
    // of those must be repeated in each one.
    when (warningMsgType) {
        // Type 0 uses the general style, with the message followed by a space and the bold link.
        0 -> {
            InfoBox(
                modifier = modifier.melvovanId("line_item_top_warning_link"),
                text = (warningMsg + " " + appendHyperLink(
                    stringResource(R.string.ids_lbl_cart_promo_details),
                    "cart/showMessage"
                ).bold()).toHtmlText(),
                infoBoxProperties = InfoBoxDefaults.general,
                uriHandler = object : UriHandler {
                    // The link target is not a real URI; it is the marker passed to
                    // appendHyperLink above, and only that exact string triggers the dispatch. Any
                    // other uri reaching this handler is ignored rather than opened.
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                actionHandler.dispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (ex: Exception) {
                            // A failing dispatch is reported with the "openUri" and "Checkout"
                            // tags and then swallowed, so a tap on the link does not propagate the
                            // exception.
                            HandleExceptionUtils.handleException(
                                "openUri",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                },
                textLinkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }

        // Type 6 uses the info style, with its start icon replaced by the info drawable tinted in
        // the primary text colour.
        6 -> {
            InfoBox(
                modifier = modifier.melvovanId("line_item_top_warning_link"),
                text = (warningMsg + " " + appendHyperLink(
                    stringResource(R.string.ids_lbl_cart_promo_details),
                    "cart/showMessage"
                ).bold()).toHtmlText(),
                infoBoxProperties = InfoBoxDefaults.info.copy(startIcon = InfoBoxStartIcon(ICLTokens.colors.colorTextPrimary, R.drawable.ic_icl_info)),
                uriHandler = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                actionHandler.dispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "openUri",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                },
                textLinkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }

        // Type 7 uses the warning style with the same text layout as types 0 and 6.
        7 -> {
            InfoBox(
                modifier = modifier.melvovanId("line_item_top_warning_link"),
                text = (warningMsg + " " + appendHyperLink(
                    stringResource(R.string.ids_lbl_cart_promo_details),
                    "cart/showMessage"
                ).bold()).toHtmlText(),
                infoBoxProperties = InfoBoxDefaults.warning,
                uriHandler = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                actionHandler.dispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "openUri",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                },
                textLinkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }

        else -> {
            // Any value other than 0, 6 or 7 also uses the warning style but prefixes the text
            // with displayCode and a colon in bold. For example, displayCode "E12" and warningMsg
            // "Item unavailable" give "E12: Item unavailable" followed by the link.
            InfoBox(
                modifier = modifier.melvovanId("line_item_top_warning_link"),
                text = ((displayCode + ": ").bold() + warningMsg + " " + appendHyperLink(
                    stringResource(R.string.ids_lbl_cart_promo_details),
                    "cart/showMessage"
                ).bold()).toHtmlText(),
                infoBoxProperties = InfoBoxDefaults.warning,
                uriHandler = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                actionHandler.dispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "openUri",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                },
                textLinkStyles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }
    }
}

/**
 * FlowRow needs the experimental layout opt-in; it lets the two price texts wrap onto a second
 * line when the row is too narrow. The default arrangement puts 4 dp between items and aligns them
 * to the end edge.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PriceSection(
    modifier: Modifier,
    totalPrice: String? = null,
    originPrice: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        4.dp, Alignment.End
    )
) {

    FlowRow(
        horizontalArrangement = horizontalArrangement,
        modifier = modifier,
    ) {
        // Both prices are shown only when both are present and differ as strings. For example,
        // totalPrice "50" with originPrice "70" shows "50" in bold, then "70" struck through. A
        // pair of "50" and "50", or a null originPrice, falls to the single-price branch. The
        // comparison is textual, so "50" and "50.00" count as different.
        if (totalPrice != null && originPrice != null && totalPrice != originPrice) {
            CartText(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_total_price"),
                text = totalPrice,
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(R.color.ColorTextPrimary)
                )
            )
            // Secondary colour, smaller type and a line-through mark this text as the price before
            // the discount.
            CartText(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_origin_price"),
                text = originPrice,
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = colorResource(R.color.ColorTextSecondary),
                    textDecoration = TextDecoration.LineThrough
                )
            )
        } else {
            // When totalPrice is null this still renders a CartText holding an empty string rather
            // than omitting it. originPrice is never displayed in this branch, even when
            // totalPrice is null and originPrice is not.
            CartText(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_origin_price"),
                text = totalPrice ?: "",
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
