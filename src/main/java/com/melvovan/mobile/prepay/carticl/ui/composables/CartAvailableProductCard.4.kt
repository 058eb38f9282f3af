package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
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

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxStartIcon
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Wraps the arguments into a single CartIntent.SaveForLater and passes it to onDispatch.
 */
private fun dispatchSaveForLater(
    onDispatch: (CartIntent) -> Unit,
    lineItem: LineItemViewState,
    inventorySubscriptionId: Int,
    productName: String
) {
    onDispatch(
        CartIntent.SaveForLater(
            lineItem = lineItem,
            inventorySubscriptionId = inventorySubscriptionId,
            productName = productName
        )
    )
}

@Composable
fun WarningMessage.TopWarningSection(modifier: Modifier, onDispatch: (CartIntent) -> Unit) {
    // Every branch builds the same message, followed by a bold "details" link to
    // "cart/showMessage", and the same test id. Only the InfoBox style and the displayCode prefix
    // differ by warningMsgType.
    when (warningMsgType) {
        // Type 0 uses the general style, with no warning emphasis.
        0 -> {
            InfoBox(
                text = toHtmlText(
                    message = "${this.warningMsg} ${bold(text = appendHyperLink(text = stringResource(id = R.string.ids_lbl_cart_promo_details), url = "cart/showMessage"))}"
                ),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                style = InfoBoxDefaults.general,
                linkStyle = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                onLinkClicked = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            // Only the internal "cart/showMessage" target is acted on; any other
                            // link in the HTML message is ignored, so it never reaches the system
                            // browser.
                            if (uri == "cart/showMessage") {
                                // The whole WarningMessage is sent with the intent, so the popup
                                // can show any of its fields, not just the text.
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while dispatching is passed to
                            // HandleExceptionUtils under the "Checkout" tag and is not rethrown,
                            // so a failing intent cannot crash the link click.
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }

        // Type 6 uses the info style with its start icon swapped for the ICL info drawable, tinted
        // with the primary text colour.
        6 -> {
            InfoBox(
                text = toHtmlText(
                    message = "${this.warningMsg} ${bold(text = appendHyperLink(text = stringResource(id = R.string.ids_lbl_cart_promo_details), url = "cart/showMessage"))}"
                ),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                style = InfoBoxDefaults.info.copy(
                    startIcon = InfoBoxStartIcon(
                        id = R.drawable.ic_icl_info,
                        tint = ICLTokens.colors.colorTextPrimary
                    )
                ),
                linkStyle = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                onLinkClicked = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }

        // Type 7 uses the warning style, like the default branch, but without the displayCode
        // prefix.
        7 -> {
            InfoBox(
                text = toHtmlText(
                    message = "${this.warningMsg} ${bold(text = appendHyperLink(text = stringResource(id = R.string.ids_lbl_cart_promo_details), url = "cart/showMessage"))}"
                ),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                style = InfoBoxDefaults.warning,
                linkStyle = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                onLinkClicked = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }

        else -> {
            InfoBox(
                text = toHtmlText(
                    message = "${bold(text = "${this.displayCode}: ")}${this.warningMsg} ${bold(text = appendHyperLink(text = stringResource(id = R.string.ids_lbl_cart_promo_details), url = "cart/showMessage"))}"
                ),
                modifier = modifier.melvovanId(id = "line_item_top_warning_link"),
                style = InfoBoxDefaults.warning,
                linkStyle = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                onLinkClicked = object : UriHandler {
                    override fun openUri(uri: String) {
                        try {
                            if (uri == "cart/showMessage") {
                                onDispatch(CartIntent.ShowPopupMessage(this@TopWarningSection))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )
        }
    }
}

/**
 * With both prices set and different, this shows the total and then the struck-through original
 * price. Otherwise it shows only the original price, in bold. The default arrangement spaces items
 * 4.dp apart and aligns them to the end.
 */
@Composable
fun PriceSection(
    modifier: Modifier,
    originPrice: String? = null,
    totalPrice: String? = null,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(4.dp, Alignment.End),
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontal,
    ) {
        // A struck-through original price only makes sense when both prices exist and differ. For
        // example, "$10.00" and "$8.50" show both, while "$10.00" twice shows one bold price.
        if (originPrice == null || totalPrice == null || originPrice == totalPrice) {
            CartText(
                text = originPrice ?: "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_origin_price"),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold
                )
            )
        } else {
            // The discounted total comes first at the larger size, followed by the smaller
            // struck-through original. Both get CenterVertically so the two text sizes line up in
            // the FlowRow.
            CartText(
                text = totalPrice,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_total_price"),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight().copy(
                    color = colorResource(id = R.color.ColorTextPrimary)
                )
            )
            CartText(
                text = originPrice,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .id("com.melvovan:id/product_card_origin_price"),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
    }
}

@Composable
private fun TagTest(modifier: Modifier) {
    FlowRow(modifier) {

    }
}

/**
 * All quantity and price fields are held as ready-to-display strings; nothing here parses or sums
 * them.
 */
data class CompoundProductModel(
    val id: String,
    val productName: String,
    val imageUrl: String,
    val compoundQuantity: String,
    val compoundEachPrice: String,
    val compoundTotalPrice: String,
)
