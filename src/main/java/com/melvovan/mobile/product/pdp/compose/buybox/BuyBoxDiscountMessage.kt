/*
 * Shows the auto-ship discount message below the buy box, but only when auto-ship-and-save is
 * selected and isSeePriceInCart is false. The message from the product discounts live data goes
 * through generateHyperLinkText into an annotated string. Taps are mapped to a character offset
 * using the last text layout, and a "URL" annotation at that offset is routed as a deep link. A
 * non-blank tooltip adds an inline icon that sends a tooltip action with the tooltip text to the
 * action store.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import android.app.Activity
import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

@Composable
fun BuyBoxASDiscountInfo() {
    val store = LocalActionStore.current
    val dataStore = LocalDataStore.current

    val productDiscounts = dataStore.getProductDiscountsLiveData()
    val buyingMode = if (dataStore.autoShipAndSaveSelected.value) BuyingMode.AUTO_SHIP_AND_SAVE else BuyingMode.ONE_TIME_PURCHASE
    // Returns before anything is read or drawn when one-time purchase is selected, so the message
    // only appears in auto-ship mode.
    if (buyingMode != BuyingMode.AUTO_SHIP_AND_SAVE) return
    if (dataStore.isSeePriceInCart) return

    // Any missing level in this chain gives null, which later ends at the early return on the
    // message.
    val discount = productDiscounts.value?.data?.subscription?.content
    // A blank tooltip counts as absent, so no icon is built for it.
    val tooltipHint = discount?.toolTip?.takeIf { it.isNotNullOrBlank() }
    val tooltip = tooltipHint?.let {
        // The 24 by 24 placeholder is sized through dp2TextUnit and centred on the text line. The
        // 4dp start padding sits inside this box, so the icon is drawn narrower than 24.
        InlineTextContent(Placeholder(24.dp2TextUnit, 24.dp2TextUnit, PlaceholderVerticalAlign.TextCenter)) {
            Icon(
                painter = painterResource(R.drawable.ic_compose_pdp_tooltip_default),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 4.dp) // Padding between tooltip icon and the text
                    .clickable {
                        store.sendIntent(BuyBoxAction.ShowDiscountMessageTooltip(tooltipHint))
                    }
            )
        }
    }

    // Checked after the tooltip is built: a null or blank message draws nothing, even when a
    // tooltip exists.
    val message = discount?.message?.takeIf { it.isNotNullOrBlank() } ?: return
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Safe cast: if the context is not an Activity, link taps are silently ignored.
        val context = LocalContext.current as? Activity
        // Annotated string with a tap handler that routes URL annotations
        val annotatedString = buildAnnotatedString {
            append(message.generateHyperLinkText())
            // The "tooltip" placeholder is appended only when there is a tooltip, so the inline
            // content map always has an entry for it.
            if (tooltip != null) appendInlineContent("tooltip")
        }
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        // Keying on annotatedString restarts this gesture detector when the message changes. It reads
        // layoutResult through state, so it always sees the latest layout. Taps before the first
        // layout are ignored.
        val clickableModifier = Modifier.pointerInput(annotatedString) {
            detectTapGestures(onTap = { position: Offset ->
                layoutResult?.let {
                    // Converts the tap position into the nearest character offset in the laid-out
                    // text.
                    val offset = it.getOffsetForPosition(position = position)
                    // An empty range at the offset returns the annotations covering that
                    // character. Only the first one is checked, and only the "URL" tag is acted
                    // on.
                    annotatedString.getStringAnnotations(start = offset, end = offset).firstOrNull()
                        ?.let { annotation ->
                            if (annotation.tag == "URL") {
                                // A new LinkRouter is created per tap, and the annotation's item
                                // is parsed as the URI to route.
                                if (context != null) LinkRouter().route(Uri.parse(annotation.item), context)
                            }
                        }
                }
            })
        }

        // onTextLayout stores each new layout in state so the tap handler above can resolve
        // offsets.
        ICLText(
            text = annotatedString,
            modifier = clickableModifier,
            inlineContent = tooltip?.let { mapOf("tooltip" to it) } ?: emptyMap(),
            onTextLayout = { layoutResult = it },
            style = TextStyle(
                color = iclColors.primaryText,
                fontSize = 16.sp,
                lineHeight = 24.dp2TextUnit
            )
        )
    }
}
