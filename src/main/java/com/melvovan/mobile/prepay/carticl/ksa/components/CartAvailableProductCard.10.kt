/*
 * Shows a sample warning info box whose message embeds a bold, underlined link, and a custom
 * UriHandler turns a tap on that link into a toast. The private helpers turn cart group title taps
 * into intents for an ActionHandler. Promo taps send PromoDetailClick with the discount, and BOGO
 * taps send ShowBOGODiscountDetail built from the item's line discount and applied BOGO groups.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.ksa.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

/**
 * Info box preview with a warning message and a promo details link.
 */
@Composable
fun InfoBoxPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The context is read here during composition because openUri runs later from a click,
        // where LocalContext cannot be read.
        val context = LocalContext.current
        // The message joins plain text with the bolded promo-details label, whose link target is
        // "cart/showMessage", and toHtmlText turns it into styled text that the InfoBox renders
        // with underlined links.
        InfoBox(
            modifier = Modifier,
            message = ("correct the appearance timing of AS panel " +
                    bold(stringResource(R.string.ids_lbl_cart_promo_details).appendHyperLink("cart/showMessage")))
                .toHtmlText(),
            links = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
            borderColor = InfoBoxDefaults.warning,
            uriHandler = object : UriHandler {
                // Only an exact match on "cart/showMessage" shows the toast; any other tapped URI
                // is silently ignored.
                override fun openUri(uri: String) {
                    try {
                        if (uri == "cart/showMessage") {
                            Toast.makeText(
                                context,
                                "correct the appearance timing of AS panel",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Failures while showing the toast go to the shared handler with the
                        // "openUri" and "Checkout" labels instead of escaping the click callback.
                        HandleExceptionUtils.handleException("openUri", e, "Checkout")
                    }
                }
            }
        )
    }
}

/**
 * No tracking is logged here; the discount is passed to the intent as is.
 */
private fun cartGroupTitlePromoClick(handler: ActionHandler, discount: OrderDiscount) {
    handler.dispatch(CartIntent.PromoDetailClick(discount))
}

/**
 * This dispatches the same intent as cartGroupTitlePromoClick.
 */
private fun cartGroupTitlePromoClickAlt(handler: ActionHandler, discount: OrderDiscount) {
    handler.dispatch(CartIntent.PromoDetailClick(discount))
}

private fun cartGroupTitleBogoClick(handler: ActionHandler, item: GroupItem) {
    // The BOGO tap is logged before the intent is dispatched.
    CartTrackingUtils.logBOGODetailsClick()
    handler.dispatch(
        CartIntent.ShowBOGODiscountDetail(
            item.lineItemDiscount,
            item.appliedBogoGroups
        )
    )
}

/**
 * This builds the same intent as cartGroupTitleBogoClick but skips the tracking call.
 */
private fun cartGroupTitleBogoClickAlt(handler: ActionHandler, item: GroupItem) {
    handler.dispatch(
        CartIntent.ShowBOGODiscountDetail(
            item.lineItemDiscount,
            item.appliedBogoGroups
        )
    )
}
